package com.google.android.gms.internal.ads

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

/** The app's helpers kept under this name: preference stores by file name. */
object bg {
    @JvmStatic
    fun i(context: Context, name: String, key: String?, value: String?) {
        Log.i("Analytics", if (key == null) name else "$name $key=$value")
    }

    @JvmStatic
    fun j(context: Context, name: String) = i(context, name, null, null)

    @JvmStatic
    fun k(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name)
}
