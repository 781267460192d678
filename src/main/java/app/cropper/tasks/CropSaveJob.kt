/*
 * Writes the crop view's cropped bitmap to the given file as JPEG at quality 100, on the IO
 * dispatcher.
 */
package app.cropper.tasks

import android.graphics.Bitmap
import binding.FragmentCropBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class CropSaveJob(private val file: File, private val binding: FragmentCropBinding) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            FileOutputStream(file).use { fileOutputStream ->
                val croppedBitmap = binding.cropImageView.getCroppedBitmap()
                // When getCroppedBitmap returns null nothing is written, leaving the file that
                // FileOutputStream opened and truncated empty.
                croppedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            }
        }
    }
}
