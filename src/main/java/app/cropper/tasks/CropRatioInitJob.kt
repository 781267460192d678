/*
 * Prepares the crop screen for a new bitmap on the main thread: records it as the view model's
 * result, shows it, and resets the selected ratio and crop frame.
 */
package app.cropper.tasks

import android.graphics.Bitmap
import binding.FragmentCropBinding
import com.renvomex.magicai.artify.ui.fragments.cropper.CropFragment
import app.config.AdConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CropRatioInitJob(
    private val fragment: CropFragment,
    private val bitmap: Bitmap,
    private val binding: FragmentCropBinding
) {

    suspend fun run() {
        withContext(Dispatchers.Main) {
            fragment.viewModel().resultBitmap.value = bitmap

            binding.cropImageView.setImageBitmap(bitmap)

            // Start with the first ratio and a square crop area
            fragment.viewModel().selectedRatio.value = AdConfig.ratios[0]

            // The 1:1 frame is set here separately from the selected ratio value above.
            binding.cropImageView.setAspectRatio(1, 1)
        }
    }
}
