/*
 * Maps each Preferences snapshot to the stored total input counter and emits it as an Int, one per
 * snapshot, via a wrapper collector created per collect call.
 */
package com.renvomex.magicai.artify.repository.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TotalInputFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(TotalInputFlowCollector(collector))
    }

    class TotalInputFlowCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // A missing counter reads as 1, not 0, so a store with nothing written emits 1.
            val totalInput = value[InAppReviewStore.ReviewKeys.totalInputCounter] ?: 1
            downstream.emit(totalInput)
        }

    }

}
