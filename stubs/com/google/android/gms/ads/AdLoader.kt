// Stand-in for Google Mobile Ads (play-services-ads, not served): AdLoader for native ads. A load
// hands a native ad to the OnNativeAdLoadedListener, or reports failed to load for an empty ad unit id.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.NativeAdImpl

class AdLoader private constructor(
    private val adUnitId: String,
    private val nativeListener: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener,
) {
    fun loadAd(request: AdRequest) {
        mainHandler.post {
            if (adUnitId.isBlank()) adListener.onAdFailedToLoad(LoadAdError(1, "Invalid ad unit ID.", ADS_DOMAIN))
            else nativeListener?.onNativeAdLoaded(NativeAdImpl(adUnitId, adListener))
        }
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var nativeListener: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener = object : AdListener() {}

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { nativeListener = listener }
        fun withAdListener(listener: AdListener) = apply { adListener = listener }
        fun build() = AdLoader(adUnitId, nativeListener, adListener)
    }
}
