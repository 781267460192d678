/*
 * Shows the held rewarded interstitial ad as a Function0 action. invoke runs preAction, then
 * attaches a RewardedFullScreenCallback carrying dismissAction and failedAction if an ad is held.
 * With ads enabled and an ad still held, it shows the ad with a RewardEarnedListener that records
 * the reward and runs rewardAction.
 */
package app.ads;

import android.app.Activity;

import app.config.AdConfig;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowRewardedAction extends Lambda<Unit> implements Function0<Unit> {

    public final Function0<Unit> preAction;
    public final RewardedAdManager manager;
    public final Activity activity;
    public final Function0<Unit> failedAction;
    public final Function0<Unit> dismissAction;
    public final Function0<Unit> rewardAction;

    public ShowRewardedAction(
            Function0<Unit> preAction,
            RewardedAdManager manager,
            Activity activity,
            Function0<Unit> dismissAction,
            Function0<Unit> failedAction,
            Function0<Unit> rewardAction) {
        super(0);
        this.preAction = preAction;
        this.manager = manager;
        this.activity = activity;
        this.dismissAction = dismissAction;
        this.failedAction = failedAction;
        this.rewardAction = rewardAction;
    }

    @Override
    public final Unit invoke() {
        preAction.invoke();
        RewardedAdManager adManager = manager;
        RewardedInterstitialAd currentAd = adManager.ad;
        if (currentAd != null) {
            RewardedFullScreenCallback callback = new RewardedFullScreenCallback(
                    adManager,
                    dismissAction,
                    failedAction);
            // The callback is attached before show so it receives every full-screen event. On
            // dismissal or failure it resets rewardEarned and clears manager.ad, so loadAd fetches
            // a new ad instead of reusing the finished one.
            currentAd.setFullScreenContentCallback(callback);
        }
        // With ads disabled nothing is shown and failedAction runs, as when no ad is held.
        if (AdConfig.adsEnabled) {
            RewardedInterstitialAd ad = adManager.ad;
            if (ad != null) {
                // The listener sets rewardEarned on this manager before rewardAction runs.
                RewardEarnedListener listener = new RewardEarnedListener(adManager, rewardAction);
                ad.show(activity, listener);
            } else {
                failedAction.invoke();
            }
        } else {
            failedAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
