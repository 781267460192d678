// Stand-in for Google Mobile Ads (play-services-ads, not served): load callback of full-screen ads.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

internal const val ADS_DOMAIN = "com.google.android.gms.ads"
internal val mainHandler = Handler(Looper.getMainLooper())

/** Answers a load on the main thread as the SDK does: an empty ad unit id is an invalid request. */
internal fun <T> answerLoad(adUnitId: String?, callback: AdLoadCallback<T>, ad: (String) -> T) {
    mainHandler.post {
        if (adUnitId.isNullOrBlank()) callback.onAdFailedToLoad(LoadAdError(1, "Invalid ad unit ID.", ADS_DOMAIN))
        else callback.onAdLoaded(ad(adUnitId))
    }
}
