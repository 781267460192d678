package app.ads;

import app.state.AdStateFlags;

import com.google.android.gms.internal.ads.hb_2;

import kotlin.jvm.functions.Function0;

/**
 * Clears the global pending-reward flag and marks the manager before running rewardAction.
 */
public final class RewardEarnedListener implements s4.m_2 {

    public final RewardedAdManager owner;
    public final Function0 rewardAction;

    public RewardEarnedListener(RewardedAdManager adManager, Function0 function0) {
        owner = adManager;
        rewardAction = function0;
    }

    @Override
    public final void c(hb_2 rewardItem) {
        AdStateFlags.rewardPending = false;
        // RewardedDeferredCallback reads this on dismissal to decide whether its dismissAction
        // runs.
        owner.rewardEarned = true;
        Function0 function0 = rewardAction;
        function0.invoke();
    }
}
