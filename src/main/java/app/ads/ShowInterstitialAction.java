/*
 * Shows the rewarded ad held by InterstitialAdHolder as a Function0 action. invoke runs preAction
 * first. If an ad is held, it sets showPending and attaches an InterstitialFullScreenCallback.
 * With ads enabled, it then shows the ad with a reward listener that clears showPending before
 * running rewardAction. When no ad is held, failedAction runs instead.
 */
package app.ads;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.config.AdConfig;
import app.listeners.RewardEarnedListener;

import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowInterstitialAction extends Lambda<Unit> implements Function0<Unit> {

    public final Function0<Unit> preAction;
    public final InterstitialAdHolder holder;
    public final Activity activity;
    public final Function0<Unit> failedAction;
    public final Function0<Unit> rewardAction;

    public ShowInterstitialAction(
            Function0<Unit> preAction,
            InterstitialAdHolder holder,
            AppCompatActivity activity,
            Function0<Unit> rewardAction,
            Function0<Unit> failedAction) {
        super(0);
        this.preAction = preAction;
        this.holder = holder;
        this.activity = activity;
        this.rewardAction = rewardAction;
        this.failedAction = failedAction;
    }

    @Override
    public final Unit invoke() {
        // preAction runs in every case, even when nothing will be shown.
        preAction.invoke();
        final InterstitialAdHolder adHolder = holder;
        RewardedAd currentAd = adHolder.ad;
        if (currentAd != null) {
            // Attached before showing, so a dismissal or show failure clears holder.ad and
            // adShowing; closing the ad before the reward goes on with failedAction.
            adHolder.showPending = true;
            currentAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(adHolder, failedAction, failedAction));
        }
        RewardedAd ad = adHolder.ad;
        if (ad != null) {
            // With ads disabled but an ad held, nothing is shown and failedAction runs.
            if (AdConfig.adsEnabled) {
                RewardEarnedListener listener = new RewardEarnedListener(() -> {
                    // Clearing showPending here stops the dismissal callback from running
                    // failedAction once a reward has come.
                    adHolder.showPending = false;
                    return rewardAction.invoke();
                });
                // The listener used here is the RewardEarnedListener imported from app.listeners,
                // not the one in this package.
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
