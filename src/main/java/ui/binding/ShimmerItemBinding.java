/*
 * Holds a root layout, two images and a shimmer layout. The constructor's trailing int parameter
 * is accepted but not stored, so any value passed there has no effect.
 */
package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ShimmerItemBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView imageOne;
    public final ShapeableImageView imageTwo;
    public final ShimmerFrameLayout shimmerView;

    public ShimmerItemBinding(ConstraintLayout rootLayout, ShapeableImageView imageOne, ShapeableImageView imageTwo, ShimmerFrameLayout shimmerView, int i) {
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.shimmerView = shimmerView;
    }
}
