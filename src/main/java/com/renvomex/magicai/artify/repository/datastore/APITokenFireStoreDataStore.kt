/*
 * Stores one token string in a Preferences DataStore file named artify_api_token and exposes it as
 * a Flow. writeAPIToken saves the value under the API_TOKEN key inside an edit transaction.
 * readAPIToken wraps the store's data flow in TokenFlow, which turns each Preferences snapshot
 * into the token string.
 */
package com.renvomex.magicai.artify.repository.datastore

import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Keep
class APITokenFireStoreDataStore(private val context: Context) {

    object PreferenceKeys {
        val apiTokenKey = stringPreferencesKey("API_TOKEN")
    }

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "artify_api_token")
    /**
     * Plain function over the member-extension property so it can be called with an explicit
     * context; JvmName fixes its JVM method name.
     */
    @JvmName("apiTokenDataStore") private fun getDataStore(context: Context) = context.dataStore

    fun readAPIToken(): Flow<String> {
        // Nothing is read until a collector subscribes, and each later write makes the store emit
        // a new snapshot that reaches collectors.
        return TokenFlow(getDataStore(context.applicationContext).data)
    }

    suspend fun writeAPIToken(token: String) {
        getDataStore(context.applicationContext).edit {
            it[PreferenceKeys.apiTokenKey] = token
        }
    }

    class TokenFlow(private val upstream: Flow<Preferences>) : Flow<String> {

        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(TokenFlowCollector(collector))
        }

        class TokenFlowCollector(private val downstream: FlowCollector<String>) : FlowCollector<Preferences> {

            override suspend fun emit(value: Preferences) {
                // A store with no token written yields an empty string instead of null, so
                // collectors get a String for every snapshot.
                val apiToken = value[PreferenceKeys.apiTokenKey] ?: ""
                downstream.emit(apiToken)
            }

        }

    }

}
