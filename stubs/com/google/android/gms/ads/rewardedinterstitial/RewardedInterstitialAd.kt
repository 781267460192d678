// Stand-in for Google Mobile Ads (play-services-ads, not served): RewardedInterstitialAd and its load callback.
package com.google.android.gms.ads.rewardedinterstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.answerLoad

class RewardedInterstitialAd private constructor(adUnitId: String) : FullScreenAd(adUnitId) {
    /**
     * The reward is always type "reward", amount 1, unlike the SDK's reward configured per ad
     * unit.
     */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) = present(activity, listener)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedInterstitialAdLoadCallback) =
            answerLoad(adUnitId, callback, ::RewardedInterstitialAd)
    }
}

abstract class RewardedInterstitialAdLoadCallback : AdLoadCallback<RewardedInterstitialAd>()
