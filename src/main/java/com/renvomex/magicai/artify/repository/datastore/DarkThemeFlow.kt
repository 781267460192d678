/*
 * Maps each Preferences snapshot from upstream to the darkTheme flag and passes it on, one Boolean
 * per snapshot, through a collector wrapper created per collect call.
 */
package com.renvomex.magicai.artify.repository.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DarkThemeFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(DarkThemeFlowCollector(collector))
    }

    class DarkThemeFlowCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // A missing key reads as true, so dark theme is on until a false value is stored.
            val darkTheme = value[ArtifyDataStore.ArtifyPreferenceKeys.darkTheme] ?: true
            downstream.emit(darkTheme)
        }

    }

}
