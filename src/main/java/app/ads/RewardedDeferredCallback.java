/*
 * Full-screen callback for the rewarded interstitial that holds back dismissAction until the user
 * has earned a reward. It logs each event and keeps the shared adShowing flag in step with the
 * screen. After dismissal or show failure it drops the manager's ad, so the next loadAd fetches a
 * new one. Unlike RewardedFullScreenCallback, a dismissal without a reward runs no action.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.util.Log;

import app.state.AdStateFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardedDeferredCallback extends FullScreenContentCallback {

    public final RewardedAdManager owner;
    public final Function0<Unit> dismissAction;
    public final Function0<Unit> failedAction;

    public RewardedDeferredCallback(RewardedAdManager owner, Function0<Unit> dismissAction, Function0<Unit> failedAction) {
        this.owner = owner;
        this.dismissAction = dismissAction;
        this.failedAction = failedAction;
    }

    @Override
    public final void onAdClicked() {
        Log.d(owner.tag, "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        RewardedAdManager rewardedAdManager = owner;
        Log.d(rewardedAdManager.tag, "Ad dismissed fullscreen content.");
        AdStateFlags.adShowing = false;
        rewardedAdManager.ad = null;
        boolean rewardEarned = rewardedAdManager.rewardEarned;
        // The dismiss action only runs once a reward was earned.
        if (rewardEarned) {
            dismissAction.invoke();
            // The flag is cleared after the action, so the next showing must earn its own reward.
            rewardedAdManager.rewardEarned = false;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        RewardedAdManager rewardedAdManager = owner;
        Log.e(rewardedAdManager.tag, "Ad failed to show fullscreen content.");
        AdStateFlags.adShowing = false;
        // A failed show also discards any reward flag left from earlier before running
        // failedAction.
        rewardedAdManager.rewardEarned = false;
        rewardedAdManager.ad = null;
        failedAction.invoke();
    }

    @Override
    public final void onAdImpression() {
        Log.d(owner.tag, "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d(owner.tag, "Ad showed fullscreen content.");
        AdStateFlags.adShowing = true;
    }
}
