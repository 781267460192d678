package app.home.callbacks

import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeAdView
import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment
import common.hide
import common.show

/**
 * Lambda class for medium native ad
 */
class MediumNativeAdBinder(private val fragment: HomeFragment) : (NativeAdView) -> Unit {
    override fun invoke(adView: NativeAdView) {
        // When isAdded is false the ad view is neither shown nor attached, and the shimmer stays
        // visible.
        if (fragment.isAdded) {
            // Force-unwrapped, so the fragment's binding must be non-null whenever isAdded is true.
            val binding = fragment.binding!!
            binding.mediumNativeLayout.nativeAdCv.show()
            binding.mediumNativeLayout.adContainer.show()
            binding.mediumNativeLayout.shimmerViewContainer.hide()
            
            // Clear the ad container first
            binding.mediumNativeLayout.adContainer.removeAllViews()
            
            // Remove the ad view from its current parent if it has one
            if (adView.parent != null) {
                // A view can have only one parent, so adding it while attached elsewhere would
                // throw IllegalStateException.
                val parent = adView.parent as ViewGroup
                parent.removeView(adView)
            }
            
            // Now add the ad view to our container
            binding.mediumNativeLayout.adContainer.addView(adView)
        }
    }
}
