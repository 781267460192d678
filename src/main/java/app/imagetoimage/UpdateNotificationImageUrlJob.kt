/*
 * Stores a notification image URL in the in-app notification preferences on the IO dispatcher,
 * falling back to a fixed default link when imageUrl is null.
 */
package app.imagetoimage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.withContext
import com.renvomex.magicai.artify.repository.datastore.InAppNotificationDataStoreWriteImageUrl
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel
import kotlinx.coroutines.Dispatchers

class UpdateNotificationImageUrlJob(
    val viewModel: MainViewModel,
    val imageUrl: String?
) : Job {
    override suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) {
            // edit hands the write action a MutablePreferences and saves its changes as one atomic
            // update.
            viewModel.inAppNotificationDataStore.getDataStore(
                viewModel.inAppNotificationDataStore.context.applicationContext,
            ).edit(
                InAppNotificationDataStoreWriteImageUrl(imageUrl ?: "https://files.example/notification-image", null) as suspend (MutablePreferences) -> Unit
            )
        }
    }
}
