/*
 * Records a dislike by raising two stored counters, the dislike count and the total input count,
 * by one each. Each new value comes from the view model's current value, and each is written in
 * its own DataStore edit on the IO dispatcher.
 */
package app.imagetoimage

import com.renvomex.magicai.artify.repository.datastore.InAppReviewDataStoreWriteDisLikes
import com.renvomex.magicai.artify.repository.datastore.InAppReviewDataStoreWriteTotalInputCounter
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel
import kotlinx.coroutines.withContext
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers

suspend fun dislikeFeedback(model: MainViewModel) {
    withContext(Dispatchers.IO) {
        // increment the stored dislike count
        val localStore = model.inAppReviewStore
        val it = model.disLikes.value
        // A null value means no dislike has been counted yet, so the first write stores 1; a
        // current value of 4 stores 5.
        val disLikes = if (it == null) 1 else it + 1
        // The two edits are separate transactions, so if the second one throws, the dislike count
        // has already been written.
        localStore.dataStore(localStore.context.applicationContext).edit(
            InAppReviewDataStoreWriteDisLikes(disLikes, null) as suspend (MutablePreferences) -> Unit
        )
        // increment the stored total input counter
        val totalInputCount = model.totalInputCount.value.let { (it ?: 0) + 1 }
        localStore.dataStore(localStore.context.applicationContext).edit(
            InAppReviewDataStoreWriteTotalInputCounter(totalInputCount, null) as suspend (MutablePreferences) -> Unit
        )
    }
}
