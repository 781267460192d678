/*
 * Full-screen callback that ShowRewardedAction attaches to the rewarded interstitial before
 * showing it. It logs each event and keeps the shared adShowing flag in step. Dismissal and show
 * failure both reset rewardEarned and drop the manager's ad, then run dismissAction or
 * failedAction respectively. Dismissal runs its action whether or not a reward was earned.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.util.Log;

import app.state.AdStateFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardedFullScreenCallback extends FullScreenContentCallback {

    public final RewardedAdManager owner;
    public final Function0<Unit> dismissAction;
    public final Function0<Unit> failedAction;

    public RewardedFullScreenCallback(RewardedAdManager adManager, Function0<Unit> dismissAction, Function0<Unit> failedAction) {
        owner = adManager;
        this.dismissAction = dismissAction;
        this.failedAction = failedAction;
    }

    @Override
    public final void onAdClicked() {
        Log.d(owner.tag, "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        RewardedAdManager manager = owner;
        Log.d(manager.tag, "Ad dismissed fullscreen content.");
        AdStateFlags.adShowing = false;
        // The flag is reset here even though this callback never reads it. If it stayed set, a
        // later RewardedDeferredCallback dismissal would run its action without a new reward.
        manager.rewardEarned = false;
        manager.ad = null;
        dismissAction.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        RewardedAdManager manager = owner;
        Log.e(manager.tag, "Ad failed to show fullscreen content.");
        AdStateFlags.adShowing = false;
        manager.rewardEarned = false;
        manager.ad = null;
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
