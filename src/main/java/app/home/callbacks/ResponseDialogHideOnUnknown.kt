/*
 * Suspends for five seconds, then hides responseDialogContainer; cancellation during the wait
 * skips hiding.
 */
package app.home.callbacks

import ui.binding.MainScreenBinding
import common.hide
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

suspend fun ResponseDialogHideOnUnknown(binding: MainScreenBinding) {
    delay(5.seconds)
    binding.responseDialogContainer.hide()
}
