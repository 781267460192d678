/*
 * Runs DarkThemeSaveCoroutine on the IO dispatcher; the caller resumes only after the dark-theme
 * write returns.
 */
package splash

import com.renvomex.magicai.artify.ui.activities.splash.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DarkThemeCoroutine(
    private val viewModel: SplashViewModel, private val darkTheme: Boolean
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            DarkThemeSaveCoroutine(viewModel, darkTheme).invoke()
        }
    }
}
