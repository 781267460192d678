package com.renvomex.magicai.artify.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ads.AppOpenAdManager
import app.billing.GooglePlayBilling
import dagger.hilt.android.HiltAndroidApp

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

    /** Shows the app-open ad when the app comes to the foreground (its first started activity). */
    private inner class AppOpenAdShower : ActivityLifecycleCallbacks {
        private var started = 0

        override fun onActivityStarted(activity: Activity) {
            if (started++ == 0) appOpenAdManager.showAd(activity, {}) {}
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
