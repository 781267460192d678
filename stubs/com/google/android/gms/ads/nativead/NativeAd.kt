// Stand-in for Google Mobile Ads (play-services-ads, not served): NativeAd and its loaded listener.
package com.google.android.gms.ads.nativead

abstract class NativeAd {
    abstract fun destroy()

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
