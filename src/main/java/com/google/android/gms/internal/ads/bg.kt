package com.google.android.gms.internal.ads

import android.content.Context
import android.os.Bundle
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.properties.ReadOnlyProperty

/** The app's helpers kept under this name: analytics events and preference stores by file name. */
object bg {
    /** Logs event [name] with one string parameter when [key] is given. */
    @JvmStatic
    fun i(context: Context, name: String, key: String?, value: String?) {
        val params = key?.let { Bundle().apply { putString(it, value) } }
        FirebaseAnalytics.getInstance(context).logEvent(name, params)
    }

    @JvmStatic
    fun j(context: Context, name: String) = i(context, name, null, null)

    @JvmStatic
    fun k(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name)
}
