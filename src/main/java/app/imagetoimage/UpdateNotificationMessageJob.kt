/*
 * Saves the in-app notification message to the notification preferences store on the IO
 * dispatcher; a null message is replaced by a fixed promotional default.
 */
package app.imagetoimage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.withContext
import com.renvomex.magicai.artify.repository.datastore.WriteMessageAction
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel
import kotlinx.coroutines.Dispatchers

class UpdateNotificationMessageJob(
    val viewModel: MainViewModel,
    val message: String?
) : Job {
    override suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) {
            // Goes through the same getDataStore call as the title and image URL jobs; edit
            // commits the message write atomically.
            viewModel.inAppNotificationDataStore.getDataStore(
                viewModel.inAppNotificationDataStore.context.applicationContext,
            ).edit(
                WriteMessageAction(message ?: "Unleash your imagination into amazing artwork now!", null) as suspend (MutablePreferences) -> Unit
            )
        }
    }
}
