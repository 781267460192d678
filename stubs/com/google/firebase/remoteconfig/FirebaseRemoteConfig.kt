// Stand-in for Firebase Remote Config (firebase-config, not served): a fetch reads the parameters in
// remote_config.json beside this file (values written for this stand-in: made-up prompt templates with
// one placeholder image of the app's res, and one notification), on a background thread like the
// SDK's, and activates them; getString gives an activated value as text (JSON for lists and objects).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.util.concurrent.Executors

class FirebaseRemoteConfig private constructor() {
    @Volatile
    private var active: Map<String, JsonElement> = emptyMap()

    fun fetchAndActivate(): Task<Boolean> = Tasks.call(executor) {
        val fetched = FirebaseRemoteConfig::class.java.getResourceAsStream("remote_config.json")!!.reader().use {
            JsonParser.parseReader(it).asJsonObject.getAsJsonObject("parameters").asMap()
        }
        (fetched != active).also { active = fetched }
    }

    fun getString(key: String): String = active[key]?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""

    companion object {
        private val config by lazy { FirebaseRemoteConfig() }
        private val executor = Executors.newSingleThreadExecutor()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = config
    }
}
