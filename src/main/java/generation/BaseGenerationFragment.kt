package generation

import androidx.fragment.app.Fragment
import com.google.android.gms.internal.ads.AppHelpers
import com.renvomex.magicai.artify.ui.fragments.imagegenerations.ImageToImageFragment

/** Base of ImageToImageFragment; its view model comes from the Hilt activity's factory. */
abstract class BaseGenerationFragment : Fragment()

/** Logs an analytics event of the image-to-image screen while it has an activity. */
internal fun ImageToImageFragment.logEvent(name: String, key: String? = null, value: String? = null) {
    hostActivity?.application?.let { AppHelpers.logEvent(it, name, key, value) }
}

/** Navigates to a destination; a destination missing from the graph is ignored, as on home. */
internal fun ImageToImageFragment.open(id: Int, args: android.os.Bundle = android.os.Bundle()) {
    try {
        navController?.navigate(id, args, null)
    } catch (_: Exception) {
    }
}
