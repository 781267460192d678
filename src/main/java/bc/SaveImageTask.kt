/*
 * Saves a requested bitmap to the gallery as a coroutine task and hands the resulting Uri back
 * through a shared reference.
 */
package bc

import android.graphics.Bitmap
import android.net.Uri
import common.SaveState
import common.saveImageToGallery
import common.withWatermark
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.binding.GenerationsBinding
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/** The launched save job: writes the requested bitmap, watermarked, to the gallery and keeps its Uri. */
class SaveImageTask(
    private val binding: GenerationsBinding,
    private val uriRef: Ref.ObjectRef<Uri>,
    private val state: SaveState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : Function2<Any?, Continuation<Unit>, Any?> {

    /**
     * Starts save directly under the caller's continuation, returning either its result or the
     * suspended marker.
     */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        ::save.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun save() {
        // Throws ClassCastException unless the state is SaveRequested and its response is a
        // Bitmap.
        val bitmap = (state as SaveState.SaveRequested<*>).response as Bitmap
        // The application context is used, so no screen is held during the IO work.
        val context = binding.root.context.applicationContext
        // The withWatermark result is written by saveImageToGallery on the IO dispatcher, and
        // uriRef is set only once that call returns.
        uriRef.element = withContext(Dispatchers.IO) { context.saveImageToGallery(bitmap.withWatermark(context)) }
    }
}
