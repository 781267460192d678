package app.imagetoimage

import com.renvomex.magicai.artify.repository.datastore.InAppReviewDataStoreWriteDisLikes
import com.renvomex.magicai.artify.repository.datastore.InAppReviewDataStoreWriteTotalInputCounter
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel
import kotlinx.coroutines.withContext
import sd.n0_2
import y0.f_2

suspend fun DislikeFeedbackContinuation(model: MainViewModel) {
    withContext(n0_2.b) {
        // increment the stored dislike count
        val localStore = model.inAppReviewStore
        val it = model.disLikes.d()
        // A null stored count is treated as zero, so the first dislike writes 1; a stored 4
        // becomes 5.
        val disLikes = if (it == null) 1 else it + 1
        f_2.a(
            localStore.dataStore(localStore.context.applicationContext),
            InAppReviewDataStoreWriteDisLikes(disLikes, null)
        )
        // increment the stored total input counter
        val totalInputCount = model.totalInputCount.d().let { (it ?: 0) + 1 }
        // Every dislike also adds one to the total input count, so both stored values rise
        // together.
        f_2.a(
            localStore.dataStore(localStore.context.applicationContext),
            InAppReviewDataStoreWriteTotalInputCounter(totalInputCount, null)
        )
    }
}
