// Stand-in for Google Mobile Ads (play-services-ads, not served): InterstitialAd and its load callback.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.answerLoad

class InterstitialAd private constructor(adUnitId: String) : FullScreenAd(adUnitId) {
    fun show(activity: Activity) = present(activity, null)

    companion object {
        // Ignores context and request; any non-blank id loads, unlike the SDK's network fetch.
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            answerLoad(adUnitId, callback, ::InterstitialAd)
    }
}

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
