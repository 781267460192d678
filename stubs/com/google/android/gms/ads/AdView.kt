// Stand-in for Google Mobile Ads (play-services-ads, not served): the banner AdView. It draws nothing
// of its own and reports loaded, or failed to load for an empty ad unit id, to its AdListener.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adUnitId: String = ""
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {
        mainHandler.post {
            val listener = adListener
            if (adUnitId.isBlank()) {
                listener?.onAdFailedToLoad(LoadAdError(1, "Invalid ad unit ID.", ADS_DOMAIN))
            } else {
                listener?.onAdLoaded()
                listener?.onAdImpression()
            }
        }
    }
}
