/*
 * Holds the four views of an image-and-text item: the root layout, the image, the shimmer layout
 * and the text. Each is stored once as passed, is never changed afterwards, and is not checked for
 * null.
 */
package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ImageTextItemBinding {
    public final ShapeableImageView imageView;
    public final ConstraintLayout rootLayout;
    public final ShimmerFrameLayout shimmerView;
    public final MaterialTextView textView;

    public ImageTextItemBinding(ConstraintLayout rootLayout, ShapeableImageView imageView, ShimmerFrameLayout shimmerView, MaterialTextView textView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.shimmerView = shimmerView;
        this.textView = textView;
    }
}
