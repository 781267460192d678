/*
 * Flips the bitmap with CropFragment.flipBitmap on the IO dispatcher inside the fragment's
 * lifecycle scope, then sets the returned bitmap on the crop view on the main thread.
 */
package app.cropper.tasks

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import binding.FragmentCropBinding
import com.renvomex.magicai.artify.ui.fragments.cropper.CropFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CropFlipJob(
    private val fragment: CropFragment,
    private val bitmap: Bitmap,
    private val binding: FragmentCropBinding
) {

    suspend fun run() {
        // Flip off the main thread, then show the result on it
        val job = fragment.lifecycleScope.async {
            withContext(Dispatchers.IO) {
                CropFragment.flipBitmap(fragment, bitmap, 0)
            }
        }

        withContext(Dispatchers.Main) {
            // await suspends until the flip finishes; if the lifecycle scope is cancelled first,
            // await throws CancellationException and the view keeps its image.
            binding.cropImageView.setImageBitmap(job.await())
        }
    }
}
