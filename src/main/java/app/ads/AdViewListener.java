package app.ads;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class AdViewListener extends s4.c_2 {
    public final ConstraintLayout adBottom;
    public final FrameLayout adFrame;
    public final ShimmerFrameLayout loadingShimmer;
    public final s4.g_2 adView;

    @Override
    public final void d() {
        // On load, 8 (GONE) removes the shimmer and 0 (VISIBLE) shows the ad area. Clearing the
        // frame first lets a repeated load callback add the same view again.
        this.loadingShimmer.setVisibility(8);
        this.adBottom.setVisibility(0);
        this.adFrame.setVisibility(0);
        this.adFrame.removeAllViews();
        this.adFrame.addView(this.adView);
    }

    @Override
    public final void b(s4.j_2 loadAdError) {
        // On failure all three views are GONE, so the ad area takes no space.
        this.adBottom.setVisibility(8);
        this.adFrame.setVisibility(8);
        this.loadingShimmer.setVisibility(8);
    }

    /**
     * These callbacks need no UI change.
     */
    @Override
    public final void L() {
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void f() {
    }

    public AdViewListener(ConstraintLayout adBottom, FrameLayout adFrame, ShimmerFrameLayout loadingShimmer, s4.g_2 adView) {
        this.adBottom = adBottom;
        this.adFrame = adFrame;
        this.loadingShimmer = loadingShimmer;
        this.adView = adView;
    }
}
