/*
 * Runs the ads-allowed save on the IO dispatcher, so the DataStore edit stays off the caller's
 * thread.
 */
package splash

import com.renvomex.magicai.artify.ui.activities.splash.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdsAllowedUpdateCoroutine(
    private val viewModel: SplashViewModel,
    private val adsAllowed: Boolean
) {
    suspend operator fun invoke() {
        // withContext suspends the caller until the save returns, so code after invoke sees the
        // write done.
        withContext(Dispatchers.IO) {
            AdsAllowedSaveCoroutine(viewModel, adsAllowed).invoke()
        }
    }
}
