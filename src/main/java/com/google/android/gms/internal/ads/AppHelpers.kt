package com.google.android.gms.internal.ads

import android.content.Context
import android.os.Bundle
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.properties.ReadOnlyProperty

/** The app's helpers: analytics events and preference stores by file name. */
object AppHelpers {
    /** Logs event [name] with one string parameter when [key] is given. */
    @JvmStatic
    fun logEvent(context: Context, name: String, key: String?, value: String?) {
        val params = key?.let { Bundle().apply { putString(it, value) } }
        FirebaseAnalytics.getInstance(context).logEvent(name, params)
    }

    @JvmStatic
    fun logEvent(context: Context, name: String) = logEvent(context, name, null, null)

    @JvmStatic
    fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
        androidx.datastore.preferences.preferencesDataStore(name)
}
