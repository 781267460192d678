/*
 * Switches an AdView's surrounding layout between its states from the load callbacks. Success
 * replaces the shimmer with the ad placed in adFrame. Failure hides the shimmer, the frame and the
 * bottom layout together. The four views are fixed at construction, and the other callbacks change
 * nothing.
 */
package app.ads;

import android.view.View;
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
        // On load the shimmer goes and the ad area shows. Clearing the frame first lets a repeated
        // load callback add the same view again.
        this.loadingShimmer.setVisibility(View.GONE);
        this.adBottom.setVisibility(View.VISIBLE);
        this.adFrame.setVisibility(View.VISIBLE);
        this.adFrame.removeAllViews();
        this.adFrame.addView(this.adView);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // GONE, not INVISIBLE, so a failed ad area takes no layout space and the screen closes up
        // around it.
        this.adBottom.setVisibility(View.GONE);
        this.adFrame.setVisibility(View.GONE);
        this.loadingShimmer.setVisibility(View.GONE);
    }

    /**
     * Click, close, impression and open need no view change, so these overrides are left empty.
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

    /**
     * adView is the view placed into adFrame on each successful load; the other three only have
     * their visibility changed.
     */
    public AdViewListener(ConstraintLayout adBottom, FrameLayout adFrame, ShimmerFrameLayout loadingShimmer, AdView adView) {
        this.adBottom = adBottom;
        this.adFrame = adFrame;
        this.loadingShimmer = loadingShimmer;
        this.adView = adView;
    }
}
