package app.home.callbacks;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment;

import common.ClipboardHelper;
import gd.a_2;
import hd.j_2;
import hd.k_2;
import ui.binding.MainScreenBinding;
import vc.s_2;

/**
 * Shows the native ad area together with its ad frame and shimmer.
 */
public final class ShowNativeAdsAction extends k_2 implements a_2 {
    public final HomeFragment fragment;

    public ShowNativeAdsAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // gd.a_2
    public final Object c() {
        HomeFragment homeFragment = this.fragment;
        // Nothing is shown unless homeFragment.w() is true.
        if (homeFragment.w()) {
            MainScreenBinding containerBinding = homeFragment.binding;
            // Each access re-reads and checks homeFragment.binding rather than keeping one
            // reference.
            j_2.c(containerBinding);
            ConstraintLayout constraintLayout = containerBinding.nativeContainer;
            j_2.e(constraintLayout, "binding.nativeContainer");
            ClipboardHelper.showView(constraintLayout);
            MainScreenBinding adBinding = homeFragment.binding;
            j_2.c(adBinding);
            FrameLayout frameLayout = (FrameLayout) adBinding.mediumNativeLayout.adContainer;
            j_2.e(frameLayout, "binding.mediumNativeLayout.adContainer");
            ClipboardHelper.showView(frameLayout);
            MainScreenBinding shimmerBinding = homeFragment.binding;
            j_2.c(shimmerBinding);
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) shimmerBinding.mediumNativeLayout.shimmerViewContainer;
            j_2.e(shimmerFrameLayout, "binding.mediumNativeLayout.shimmerViewContainer");
            ClipboardHelper.showView(shimmerFrameLayout);
        }
        return s_2.a;
    }
}
