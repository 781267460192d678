/*
 * Makes the native ad area visible by passing three views to ClipboardHelper.show:
 * nativeContainer, the medium layout's adContainer and its shimmerViewContainer. When a generation
 * starts, UiStateObserver hands this to ActivityResultHelper.bindOrShow as the second callback,
 * next to MediumNativeAdBinder.
 */
package app.home.callbacks;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import common.ClipboardHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.MainScreenBinding;
import kotlin.Unit;

public final class ShowNativeAdsAction extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public ShowNativeAdsAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // Function0
    public final Object invoke() {
        HomeFragment homeFragment = this.fragment;
        // Nothing is shown unless homeFragment.isAdded() is true.
        if (homeFragment.isAdded()) {
            MainScreenBinding containerBinding = homeFragment.binding;
            // The binding is read again from the fragment before each view and asserted non-null,
            // so an added fragment whose view is already gone still throws here.
            Intrinsics.checkNotNull(containerBinding);
            ConstraintLayout constraintLayout = containerBinding.nativeContainer;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.nativeContainer");
            ClipboardHelper.show(constraintLayout);
            MainScreenBinding adBinding = homeFragment.binding;
            Intrinsics.checkNotNull(adBinding);
            // The casts expect adContainer to be a FrameLayout and shimmerViewContainer to be a
            // ShimmerFrameLayout; any other view type throws ClassCastException.
            FrameLayout frameLayout = (FrameLayout) adBinding.mediumNativeLayout.adContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.mediumNativeLayout.adContainer");
            ClipboardHelper.show(frameLayout);
            MainScreenBinding shimmerBinding = homeFragment.binding;
            Intrinsics.checkNotNull(shimmerBinding);
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) shimmerBinding.mediumNativeLayout.shimmerViewContainer;
            Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "binding.mediumNativeLayout.shimmerViewContainer");
            ClipboardHelper.show(shimmerFrameLayout);
        }
        return Unit.INSTANCE;
    }
}
