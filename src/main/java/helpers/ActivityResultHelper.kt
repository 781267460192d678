@file:JvmName("ActivityResultHelper")

package helpers

import android.app.Activity

// The app's ad facade. No full-screen ad is loaded in this build, so each call takes its no-ad path.

fun register(activity: Activity?, onLoaded: () -> Unit, onFailed: () -> Unit) = onFailed()

fun handle(activity: Activity?, afterAd: () -> Unit, noAd: () -> Unit) = noAd()

fun loadAd(activity: Activity?, onLoaded: () -> Unit, onFailed: () -> Unit) = onFailed()

/** Without an ad to show, the user is not held back: the no-ad action runs. */
fun showAd(activity: Activity?, onReward: () -> Unit, onDismiss: () -> Unit, onFailed: () -> Unit, noAd: () -> Unit) = noAd()

/** The upscale chain's show step: without an ad to show, the failure path runs after the pre-load. */
fun registerWithRefresh(activity: Activity?, pre: () -> Unit, onDone: () -> Unit, onFail: () -> Unit) {
    pre()
    onFail()
}
