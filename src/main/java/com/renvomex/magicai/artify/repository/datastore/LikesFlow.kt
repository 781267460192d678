/*
 * Maps each Preferences snapshot to the stored like count and emits it as an Int, one value per
 * snapshot, through a wrapper collector made per collect call.
 */
package com.renvomex.magicai.artify.repository.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LikesFlow(
    private val upstream: Flow<Preferences>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(LikesFlowCollector(collector))
    }

    class LikesFlowCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // A missing counter reads as 1, not 0; an empty store emits 1.
            val likes = value[InAppReviewStore.ReviewKeys.likeKey] ?: 1
            downstream.emit(likes)
        }

    }

}
