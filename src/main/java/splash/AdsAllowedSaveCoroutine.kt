/*
 * Saves the ads-allowed flag by running one edit on the view model's preferences DataStore. The
 * edit's transform is an ArtifyDataStoreWriteAllowAds object built from the flag.
 */
package splash

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.renvomex.magicai.artify.repository.datastore.ArtifyDataStoreWriteAllowAds
import com.renvomex.magicai.artify.ui.activities.splash.SplashViewModel

class AdsAllowedSaveCoroutine(
    private val viewModel: SplashViewModel, private val adsAllowed: Boolean
) {
    suspend operator fun invoke() {
        // The DataStore is fetched with the application context. The cast passes the writer object
        // to edit as its suspending transform.
        viewModel.artifyDataStore.getDataStore(viewModel.artifyDataStore.context.applicationContext)
            .edit(ArtifyDataStoreWriteAllowAds(adsAllowed, null) as suspend (MutablePreferences) -> Unit)
    }
}
