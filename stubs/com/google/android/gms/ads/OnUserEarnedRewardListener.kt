// Stand-in for Google Mobile Ads (play-services-ads, not served): reward listener of rewarded ads.
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: RewardItem)
}
