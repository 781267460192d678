/*
 * Maps each Preferences snapshot to the stored dislike count and emits it as an Int, one value per
 * snapshot, through a wrapper collector created per collect call.
 */
package com.renvomex.magicai.artify.repository.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DislikesFlow(
    private val upstream: Flow<Preferences>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(DislikesFlowCollector(collector))
    }

    class DislikesFlowCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // A missing counter reads as 1, not 0; a store with nothing written emits 1.
            val dislikes = value[InAppReviewStore.ReviewKeys.dislikeKey] ?: 1
            downstream.emit(dislikes)
        }

    }

}
