package helpers

import android.app.Activity
import android.view.View

/** The app's ad facade (minimal: no ad is held, so every call goes on with its no-ad step). */
object ActivityResultHelper {
    @JvmStatic
    fun launch(activity: Activity?, onShown: () -> Unit, onDone: () -> Unit) = onDone()

    @JvmStatic
    fun checkAndLaunch(activity: Activity?, pre: () -> Unit, onReward: () -> Unit, onFail: () -> Unit) = onFail()

    @JvmStatic
    fun launchPurchase(activity: Activity?, onCancel: () -> Unit, onFail: () -> Unit) = onFail()

    @JvmStatic
    fun bindOrShow(activity: Activity?, onLoaded: (View) -> Unit, onFailed: () -> Unit) = onFailed()

    @JvmStatic
    fun handle(activity: Activity?, afterAd: () -> Unit, noAd: () -> Unit) = noAd()
}
