/*
 * Maps each Preferences snapshot from upstream to the firstInstall flag, emitting one Boolean per
 * snapshot through a wrapper collector made per collect call.
 */
package com.renvomex.magicai.artify.repository.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstInstallFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FirstInstallFlowCollector(collector))
    }

    class FirstInstallFlowCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // A missing key reads as true, so every snapshot reports a first install until a value
            // is stored.
            val firstInstall = value[ArtifyDataStore.ArtifyPreferenceKeys.firstInstall] ?: true
            downstream.emit(firstInstall)
        }

    }

}
