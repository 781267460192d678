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
        appOpenAdManager.loadAd(this, {}, {})
        registerActivityLifecycleCallbacks(AppOpenAdShower())
    }

    /**
     * Shows the app-open ad when the app comes to the foreground (its first started activity); while it
     * shows, the banner area and the current screen's native-ad card are hidden.
     */
    private inner class AppOpenAdShower : ActivityLifecycleCallbacks {
        private var started = 0

        override fun onActivityStarted(activity: Activity) {
            if (started++ != 0) return
            val navHost = Ref.ObjectRef<NavHostFragment>()
            navHost.element = (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.navHostFragment) as? NavHostFragment
            appOpenAdManager.showAd(activity, HideCardsOnMainAction(activity, navHost)) { ShowCardsOnMainAction(activity, navHost).invoke() }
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
