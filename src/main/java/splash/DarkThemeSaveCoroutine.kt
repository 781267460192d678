/*
 * Hands the dark-theme flag to the view model's data store writeDarkTheme. It switches no
 * dispatcher itself; DarkThemeCoroutine adds IO.
 */
package splash

import com.renvomex.magicai.artify.ui.activities.splash.SplashViewModel

class DarkThemeSaveCoroutine(
    private val viewModel: SplashViewModel, private val darkTheme: Boolean
) {
    suspend operator fun invoke() {
        viewModel.artifyDataStore.writeDarkTheme(darkTheme)
    }
}
