/*
 * Requests one native ad for the AdMob native unit and hands the finished NativeAdView to the
 * caller. When ads are off, load goes straight to onFailed. Otherwise NativeAdLoadListener and
 * AdListenerAdapter receive this binder and the callbacks. populateAdView turns a loaded ad into
 * an inflated view with the ad attached.
 */
package app.ads

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.config.AdConfig
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.renvomex.magicai.artify.R

/** Loads the medium native ad and shows it in the native-ad layout. */
class NativeAdBinder {
    @JvmField
    var isBound = false

    @JvmField
    var nativeAd: NativeAd? = null

    fun load(activity: AppCompatActivity, onLoaded: (NativeAdView) -> Unit, onFailed: () -> Unit) {
        // Returning onFailed() both reports the failure and ends load, so no request is built
        // while ads are off.
        if (!AdConfig.adsEnabled) return onFailed()
        AdLoader.Builder(activity, activity.getString(R.string.admob_native_ad_id))
            .forNativeAd(NativeAdLoadListener(this, activity, onLoaded, onFailed))
            .withAdListener(AdListenerAdapter(onFailed, this))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    companion object {
        /** Puts [nativeAd] into a new view of [layoutId]; an ad for a closed screen is dropped. */
        @JvmStatic
        fun populateAdView(activity: Activity, layoutId: Int, nativeAd: NativeAd, onLoaded: (NativeAdView) -> Unit, onFailed: () -> Unit) {
            // A finishing or destroyed screen cannot host the view, so the ad is destroyed and
            // onFailed runs instead of onLoaded.
            if (activity.isFinishing || activity.isDestroyed) {
                nativeAd.destroy()
                return onFailed()
            }
            // Inflated with a null parent, so the caller places the view. The cast requires the
            // layout's root to be a NativeAdView.
            val adView = activity.layoutInflater.inflate(layoutId, null) as NativeAdView
            adView.setNativeAd(nativeAd)
            onLoaded(adView)
        }
    }
}
