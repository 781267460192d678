// Stand-in for Google Mobile Ads (play-services-ads, not served): what the full-screen ad types share.
// Drawing nothing of its own, a shown ad reports showed and impression, the reward (rewarded types)
// and dismissed, each as its own main-thread message; a second show fails as the SDK's does.
package com.google.android.gms.ads

import android.app.Activity
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.ads.RewardItemImpl

abstract class FullScreenAd internal constructor(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    private var shown = false

    internal fun present(activity: Activity, rewardListener: OnUserEarnedRewardListener?, reward: RewardItem = RewardItemImpl("reward", 1)) {
        val callback = fullScreenContentCallback
        if (shown) {
            mainHandler.post { callback?.onAdFailedToShowFullScreenContent(AdError(1, "The ad has already been shown.", ADS_DOMAIN)) }
            return
        }
        shown = true
        mainHandler.post { callback?.onAdShowedFullScreenContent(); callback?.onAdImpression() }
        if (rewardListener != null) mainHandler.post { rewardListener.onUserEarnedReward(reward) }
        mainHandler.post { callback?.onAdDismissedFullScreenContent() }
    }
}
