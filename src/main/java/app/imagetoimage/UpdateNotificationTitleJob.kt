/*
 * Saves the in-app notification title through the notification preferences store on the IO
 * dispatcher, substituting a fixed default title when title is null.
 */
package app.imagetoimage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.withContext
import com.renvomex.magicai.artify.repository.datastore.WriteTitleAction
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel
import kotlinx.coroutines.Dispatchers

class UpdateNotificationTitleJob(
    val viewModel: MainViewModel,
    val title: String?
) : Job {
    override suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) {
            // Dispatchers.IO keeps the disk write off the caller's thread; edit returns only after
            // the change is stored.
            viewModel.inAppNotificationDataStore.getDataStore(
                viewModel.inAppNotificationDataStore.context.applicationContext,
            ).edit(
                WriteTitleAction(title ?: "Create Ethereal Characters", null) as suspend (MutablePreferences) -> Unit
            )
        }
    }
}
