@file:JvmName("ActivityResultHelper")

package helpers

import android.app.Activity

// The app's ad facade. No full-screen ad is loaded in this build, so each call takes its no-ad path.

fun register(activity: Activity?, onLoaded: () -> Unit, onFailed: () -> Unit) = onFailed()

fun handle(activity: Activity?, afterAd: () -> Unit, noAd: () -> Unit) = noAd()

fun loadAd(activity: Activity?, onLoaded: () -> Unit, onFailed: () -> Unit) = onFailed()

/** Without an ad to show, the user is not held back: the no-ad action runs. */
fun showAd(activity: Activity?, onReward: () -> Unit, onDismiss: () -> Unit, onFailed: () -> Unit, noAd: () -> Unit) = noAd()

/** An ad call on entering a screen: without an ad, straight on to onDone. */
fun launch(activity: Activity?, onShown: () -> Unit, onDone: () -> Unit) = onDone()

/** The pre-generation ad: without one, the chain goes on with its next step. */
fun checkAndLaunch(activity: Activity?, pre: () -> Unit, onReward: () -> Unit, onFail: () -> Unit) = onFail()

/** The last ad of the pre-generation chain; both exits start the generation. */
fun launchPurchase(activity: Activity?, onCancel: () -> Unit, onFail: () -> Unit) = onFail()

/** The native ad of the loading dialog: none loads, so the failure action runs. */
fun bindOrShow(activity: Activity?, onLoaded: (android.view.View) -> Unit, onFailed: () -> Unit) = onFailed()
