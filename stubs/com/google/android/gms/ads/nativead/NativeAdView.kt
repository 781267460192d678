// Stand-in for Google Mobile Ads (play-services-ads, not served): NativeAdView, the frame a native ad
// is shown in; registering the ad records its impression.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.internal.ads.NativeAdImpl

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun setNativeAd(ad: NativeAd) {
        (ad as? NativeAdImpl)?.recordImpression()
    }
}
