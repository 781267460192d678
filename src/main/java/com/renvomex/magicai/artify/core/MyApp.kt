package com.renvomex.magicai.artify.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.ads.AppOpenAdManager
import app.ads.HideCardsOnMainAction
import app.ads.ShowCardsOnMainAction
import app.billing.GooglePlayBilling
import com.renvomex.magicai.artify.R
import dagger.hilt.android.HiltAndroidApp
import kotlin.jvm.internal.Ref

@HiltAndroidApp(Application::class)
class MyApp : Hilt_MyApp() {
    lateinit var googlePlayBilling: GooglePlayBilling
    val appOpenAdManager = AppOpenAdManager()

    override fun onCreate() {
        super.onCreate()
        googlePlayBilling = GooglePlayBilling(this)
        registerActivityLifecycleCallbacks(AppOpenAdShower())
    }

    private var startAdRequested = false

    /** The app-open ad at start, once per process: loaded once the ads switch is known to be on, then shown. */
    fun loadStartAd(activity: Activity) {
        if (startAdRequested) return
        startAdRequested = true
        appOpenAdManager.loadAd(activity, { showAppOpenAd(activity) }, {})
    }

    /** While the app-open ad shows, the banner area and the current screen's native-ad card are hidden. */
    private fun showAppOpenAd(activity: Activity) {
        val navHost = Ref.ObjectRef<NavHostFragment>()
        navHost.element = (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.navHostFragment) as? NavHostFragment
        appOpenAdManager.showAd(activity, HideCardsOnMainAction(activity, navHost)) { ShowCardsOnMainAction(activity, navHost).invoke() }
    }

    /** Shows the app-open ad when the app comes to the foreground (its first started activity). */
    private inner class AppOpenAdShower : ActivityLifecycleCallbacks {
        private var started = 0

        override fun onActivityStarted(activity: Activity) {
            if (started++ == 0) showAppOpenAd(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            started--
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
