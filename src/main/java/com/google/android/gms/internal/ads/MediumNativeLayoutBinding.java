/*
 * Binds an already inflated native-ad card by finding its three required children under the given
 * view.
 */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvomex.magicai.artify.R;

/** View binding of the included medium native-ad card (layout medium_native_layout). */
public final class MediumNativeLayoutBinding {
    public final View root;
    public final CardView nativeAdCv;
    public final FrameLayout adContainer;
    public final ShimmerFrameLayout shimmerViewContainer;

    public MediumNativeLayoutBinding(View root, CardView nativeAdCv, FrameLayout adContainer, ShimmerFrameLayout shimmerViewContainer) {
        this.root = root;
        this.nativeAdCv = nativeAdCv;
        this.adContainer = adContainer;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    /**
     * Lookups run in the order adContainer, nativeAdCv, shimmerViewContainer; id is reassigned
     * before each one, so after a failure it names the first child not found.
     */
    public static MediumNativeLayoutBinding bind(View view) {
        int id = R.id.adContainer;
        FrameLayout adContainer = ViewBindings.findChildViewById(view, id);
        if (adContainer != null) {
            id = R.id.nativeAdCv;
            CardView nativeAdCv = ViewBindings.findChildViewById(view, id);
            if (nativeAdCv != null) {
                id = R.id.shimmerViewContainer;
                ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(view, id);
                if (shimmer != null) {
                    // The given view is stored as root unchanged and without a cast, so any view
                    // that contains these children works.
                    return new MediumNativeLayoutBinding(view, nativeAdCv, adContainer, shimmer);
                }
            }
        }
        // Reached only when a lookup returned null; the later lookups are skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
