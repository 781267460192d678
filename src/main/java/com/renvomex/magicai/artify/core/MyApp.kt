package com.renvomex.magicai.artify.core

import android.app.Application
import app.billing.GooglePlayBilling
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MyApp : Hilt_MyApp() {
    lateinit var googlePlayBilling: GooglePlayBilling

    override fun onCreate() {
        super.onCreate()
        googlePlayBilling = GooglePlayBilling(this)
    }
}
