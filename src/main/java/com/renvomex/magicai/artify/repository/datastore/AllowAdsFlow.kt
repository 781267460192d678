/*
 * Turns a stream of Preferences snapshots into a stream of the allowAds flag, one Boolean per
 * snapshot, by wrapping the downstream collector when collect runs.
 */
package com.renvomex.magicai.artify.repository.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllowAdsFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call subscribes to upstream afresh.
        upstream.collect(AllowAdsFlowCollector(collector))
    }

    class AllowAdsFlowCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // A missing key reads as false, so the flag is off until a value is stored.
            val allow = value[ArtifyDataStore.ArtifyPreferenceKeys.allowAds] ?: false
            downstream.emit(allow)
        }

    }

}
