/*
 * Activity-result callback for an image pick. A picked Uri goes, as a string under
 * CropFragment.IMAGE_URI, to the crop destination through open. A cancelled pick delivers null,
 * and nothing happens.
 */
package picker

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import com.renvomex.magicai.artify.R
import com.renvomex.magicai.artify.ui.fragments.cropper.CropFragment
import com.renvomex.magicai.artify.ui.fragments.imagegenerations.ImageToImageFragment
import generation.open

/** Receives the picked image and opens the crop screen with it. */
class ImagePickCallback(private val fragment: ImageToImageFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result != null) fragment.open(R.id.cropFragment, bundleOf(CropFragment.IMAGE_URI to result.toString()))
    }
}
