// Stand-in for Google Mobile Ads (play-services-ads, not served): the SDK's NativeAd implementation.
package com.google.android.gms.internal.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdImpl internal constructor(val adUnitId: String, private val listener: AdListener) : NativeAd() {
    private var recorded = false
    private var destroyed = false

    override fun destroy() {
        destroyed = true
    }

    internal fun recordImpression() {
        if (recorded || destroyed) return
        recorded = true
        listener.onAdImpression()
    }
}
