package app.ads;

import android.app.Activity;

import app.config.AdConfig;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the manager's rewarded ad, attaching the full-screen callback first so dismissal and show
 * failure clear the manager's state.
 */
public final class ShowRewardedAction extends Lambda<Unit> implements Function0<Unit> {

    public final Function0<Unit> preAction;
    public final RewardedAdManager manager;
    public final Activity activity;
    public final Function0<Unit> failedAction;
    public final Function0<Unit> dismissAction;
    public final Function0<Unit> rewardAction;

    public ShowRewardedAction(
            Function0<Unit> function0,
            RewardedAdManager adManager,
            Activity activity,
            Function0<Unit> function02,
            Function0<Unit> function03,
            Function0<Unit> function04) {
        super(0);
        preAction = function0;
        manager = adManager;
        this.activity = activity;
        // Argument order: the fourth is dismissAction, the fifth failedAction, the sixth
        // rewardAction.
        dismissAction = function02;
        failedAction = function03;
        rewardAction = function04;
    }

    @Override
    public final Unit invoke() {
        preAction.invoke();
        RewardedAdManager adManager = manager;
        Activity showActivity = activity;
        RewardedInterstitialAd currentAd = adManager.ad;
        Function0<Unit> onFailed = failedAction;
        Unit unit = Unit.INSTANCE;
        if (currentAd != null) {
            RewardedFullScreenCallback callback = new RewardedFullScreenCallback(
                    adManager,
                    dismissAction,
                    onFailed);
            currentAd.setFullScreenContentCallback(callback);
        }
        // With ads disabled nothing is shown and failedAction runs, as when no ad is held.
        if (AdConfig.adsEnabled) {
            RewardedInterstitialAd ad = adManager.ad;
            if (ad != null) {
                // rewardAction goes to the reward listener, not to the full-screen callback.
                RewardEarnedListener listener = new RewardEarnedListener(adManager, rewardAction);
                ad.show(showActivity, listener);
            } else {
                onFailed.invoke();
            }
        } else {
            onFailed.invoke();
        }
        return unit;
    }
}
