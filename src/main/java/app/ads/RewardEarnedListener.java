/*
 * Runs when the user earns a reward. It clears the shared rewardPending flag, then sets
 * rewardEarned on the RewardedAdManager so a later dismissal callback can see the reward came, and
 * finally runs rewardAction.
 */
package app.ads;

import app.state.AdStateFlags;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.functions.Function0;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final RewardedAdManager owner;
    public final Function0 rewardAction;

    public RewardEarnedListener(RewardedAdManager owner, Function0 rewardAction) {
        this.owner = owner;
        this.rewardAction = rewardAction;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        AdStateFlags.rewardPending = false;
        owner.rewardEarned = true;
        rewardAction.invoke();
    }
}
