package app.ads;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdViewListener extends AdListener {
    public final ConstraintLayout adBottom;
    public final FrameLayout adFrame;
    public final ShimmerFrameLayout loadingShimmer;
    public final AdView adView;

    @Override
    public final void onAdLoaded() {
        // On load, 8 (GONE) removes the shimmer and 0 (VISIBLE) shows the ad area. Clearing the
        // frame first lets a repeated load callback add the same view again.
        this.loadingShimmer.setVisibility(8);
        this.adBottom.setVisibility(0);
        this.adFrame.setVisibility(0);
        this.adFrame.removeAllViews();
        this.adFrame.addView(this.adView);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure all three views are GONE, so the ad area takes no space.
        this.adBottom.setVisibility(8);
        this.adFrame.setVisibility(8);
        this.loadingShimmer.setVisibility(8);
    }

    /**
     * These callbacks need no UI change.
     */
    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdOpened() {
    }

    public AdViewListener(ConstraintLayout adBottom, FrameLayout adFrame, ShimmerFrameLayout loadingShimmer, AdView adView) {
        this.adBottom = adBottom;
        this.adFrame = adFrame;
        this.loadingShimmer = loadingShimmer;
        this.adView = adView;
    }
}
