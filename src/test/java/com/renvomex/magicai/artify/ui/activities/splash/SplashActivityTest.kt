/*
 * Checks that the launcher intent resolves to SplashActivity, and that launching it writes its
 * settings. Both the allow-ads and the dark-theme flag must end up true in the DataStore that
 * SplashViewModel holds.
 */
package com.renvomex.magicai.artify.ui.activities.splash

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.renvomex.magicai.artify.repository.datastore.AllowAdsFlow
import com.renvomex.magicai.artify.repository.datastore.DarkThemeFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun launcherStartsTheSplashWhichStoresItsSettings() {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // This is resolved from the manifest: the launcher category must point at the splash
        // screen.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(main, 0)!!.activityInfo.name)

        val activity = Robolectric.buildActivity(SplashActivity::class.java, main).setup().get()
        // ViewModelProvider on the activity returns the instance the activity itself uses, so this
        // is the store it writes to.
        val store = ViewModelProvider(activity)[SplashViewModel::class.java].artifyDataStore
        val data = store.getDataStore(app).data
        val deadline = System.currentTimeMillis() + 10_000
        // The write is asynchronous, so the loop runs the main looper for up to 10 s until
        // allow-ads reads true.
        while (runBlocking { !AllowAdsFlow(data).first() } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, runBlocking { AllowAdsFlow(data).first() })
        // The dark-theme flag is read only after allow-ads has been seen as set.
        assertEquals(true, runBlocking { DarkThemeFlow(data).first() })
    }
}
