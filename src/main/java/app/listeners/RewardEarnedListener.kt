package app.listeners

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/** Runs [rewardAction] when the user earns the reward. */
class RewardEarnedListener(private val rewardAction: () -> Unit) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: RewardItem) = rewardAction()
}
