package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Fields are typed View so one class serves two shapes: image, root, card and shimmer, or root
 * plus three text views.
 */
public final class CardItemBinding {
    public final View cardView;
    public final View imageView;
    public final ConstraintLayout rootLayout;
    public final View shimmerView;

    public CardItemBinding(ImageView imageView, ConstraintLayout constraintLayout, CardView cardView, ShimmerFrameLayout shimmerFrameLayout) {
        this.imageView = imageView;
        this.rootLayout = constraintLayout;
        this.cardView = cardView;
        this.shimmerView = shimmerFrameLayout;
    }

    /**
     * In this shape imageView, cardView and shimmerView hold text views, so callers must cast
     * according to the constructor used.
     */
    public CardItemBinding(ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        this.rootLayout = constraintLayout;
        this.imageView = materialTextView;
        this.cardView = materialTextView2;
        this.shimmerView = materialTextView3;
    }

    public static CardItemBinding bind(View view) {
        // i always holds the ID being looked up, so the exception names the first view that is
        // missing.
        int i = 2131361904;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131361904);
        if (imageView != null) {
            i = 2131361911;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361911);
            if (constraintLayout != null) {
                // The bound root itself must be a CardView, or this cast throws
                // ClassCastException.
                CardView cardView = (CardView) view;
                i = 2131362520;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362520);
                if (shimmerFrameLayout != null) {
                    return new CardItemBinding(imageView, constraintLayout, cardView, shimmerFrameLayout);
                }
            }
        }
        // Any missing child ends here, and no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
