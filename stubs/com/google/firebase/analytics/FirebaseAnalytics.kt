// Stand-in for Firebase Analytics (firebase-analytics, not served): event and parameter names are checked
// as the SDK checks them and written to the log under the SDK's tag "FA" instead of being uploaded.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        if (!NAME.matches(name)) {
            Log.w(TAG, "Invalid event name, event dropped: $name")
            return
        }
        val (valid, invalid) = params?.keySet().orEmpty().sorted().partition { NAME.matches(it) }
        if (invalid.isNotEmpty()) Log.w(TAG, "Invalid parameter names dropped: $invalid")
        val values = valid.joinToString(", ") { "$it=${params?.get(it)}" }
        Log.i(TAG, "Logging event: name=$name, params=Bundle[{$values}]")
    }

    companion object {
        private const val TAG = "FA"
        private val NAME = Regex("[A-Za-z][A-Za-z0-9_]{0,39}")
        private val instance by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
