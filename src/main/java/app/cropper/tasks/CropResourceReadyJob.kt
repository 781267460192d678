/*
 * Passes the bitmap's width and height to the fragment's updateCropSize on the IO dispatcher,
 * suspending until that call returns.
 */
package app.cropper.tasks

import android.graphics.Bitmap
import com.renvomex.magicai.artify.ui.fragments.cropper.CropFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CropResourceReadyJob(private val fragment: CropFragment, private val bitmap: Bitmap) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            fragment.updateCropSize(bitmap.width, bitmap.height)
        }
    }
}
