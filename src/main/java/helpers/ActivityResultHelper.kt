@file:JvmName("ActivityResultHelper")

package helpers

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdHolder
import app.ads.AdLoadCallback
import app.ads.FullScreenCallback
import app.ads.InterstitialAdHolder
import app.ads.NativeAdBinder
import app.ads.RewardedAdManager
import app.ads.ShowInterstitialAction
import app.ads.ShowRewardedAction
import app.config.AdConfig
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.renvomex.magicai.artify.R

// The app's ad facade. One rewarded ad for the Generate and upscale chains, one rewarded
// interstitial (watermark removal, last step of the Generate chain), one interstitial (after a
// save or an upload) and the medium native ad. With ads off or no ad, each call takes its no-ad path.

private val chainAd = InterstitialAdHolder()
private val rewardedInterstitial = RewardedAdManager()
private val interstitial = AdHolder()
private val nativeAds = NativeAdBinder()

/** Pre-loads the chain's rewarded ad. */
fun register(activity: Activity?, onLoaded: () -> Unit, onFailed: () -> Unit) {
    val host = activity as? AppCompatActivity ?: return onFailed()
    chainAd.loadAd(host, onLoaded, onFailed)
}

/** The ad call on entering image-to-image: the same pre-load. */
fun launch(activity: Activity?, onLoaded: () -> Unit, onFailed: () -> Unit) = register(activity, onLoaded, onFailed)

/** Shows the held rewarded ad: the reward goes on with [onReward], anything else with [onFail]. */
fun checkAndLaunch(activity: Activity?, pre: () -> Unit, onReward: () -> Unit, onFail: () -> Unit) {
    val host = activity as? AppCompatActivity ?: return run { pre(); onFail() }
    ShowInterstitialAction(pre, chainAd, host, onReward, onFail).invoke()
}

fun registerWithRefresh(activity: Activity?, pre: () -> Unit, onDone: () -> Unit, onFail: () -> Unit) =
    checkAndLaunch(activity, pre, onDone, onFail)

/** Loads and shows the rewarded interstitial: closing it runs [onCancel], no ad [onFail]. */
fun launchPurchase(activity: Activity?, onCancel: () -> Unit, onFail: () -> Unit) {
    if (activity == null) return onFail()
    rewardedInterstitial.loadAd(activity, {
        ShowRewardedAction({}, rewardedInterstitial, activity, onCancel, onFail, {}).invoke()
    }, onFail)
}

/** Pre-loads the rewarded interstitial. */
fun loadAd(activity: Activity?, onLoaded: () -> Unit, onFailed: () -> Unit) {
    if (activity == null) return onFailed()
    rewardedInterstitial.loadAd(activity, onLoaded, onFailed)
}

/** Shows the rewarded interstitial; without one the user is not held back: [noAd] runs. */
fun showAd(activity: Activity?, onReward: () -> Unit, onDismiss: () -> Unit, onFailed: () -> Unit, noAd: () -> Unit) {
    if (activity == null || rewardedInterstitial.ad == null || !AdConfig.adsEnabled) return noAd()
    ShowRewardedAction({}, rewardedInterstitial, activity, onDismiss, onFailed, onReward).invoke()
}

/** Shows the held interstitial, then goes on either way; without one it loads one for next time. */
fun handle(activity: Activity?, afterAd: () -> Unit, noAd: () -> Unit) {
    val ad = interstitial.ad
    if (activity == null || !AdConfig.adsEnabled) return noAd()
    if (ad == null) {
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial_ad_id), AdRequest.Builder().build(), AdLoadCallback(interstitial, {}, {}))
        return noAd()
    }
    ad.fullScreenContentCallback = FullScreenCallback(interstitial, afterAd, noAd)
    ad.show(activity)
}

/** The medium native ad: [show] its area (shimmer first), then [bind] the ad when it loads; with ads off, nothing. */
fun bindOrShow(activity: Activity?, bind: (NativeAdView) -> Unit, show: () -> Unit) {
    val host = activity as? AppCompatActivity ?: return
    if (!AdConfig.adsEnabled) return
    show()
    nativeAds.load(host, bind) {}
}
