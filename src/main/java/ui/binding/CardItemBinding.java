/*
 * Binds a card layout. bind looks up an image, a constraint layout and a shimmer layout below the
 * given view, treats the view itself as the card, and throws if any lookup fails. A second
 * constructor stores three text views in the same fields, so check which constructor built an
 * object before relying on the field names.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public final class CardItemBinding {
    /**
     * Typed as plain View rather than narrower widget classes, so both constructors can store
     * different kinds of views here.
     */
    public final View cardView;
    public final View imageView;
    public final ConstraintLayout rootLayout;
    public final View shimmerView;

    public CardItemBinding(ImageView imageView, ConstraintLayout rootLayout, CardView cardView, ShimmerFrameLayout shimmerView) {
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.shimmerView = shimmerView;
    }

    /**
     * Maps the three text views in argument order onto imageView, cardView and shimmerView; bind
     * never calls this constructor.
     */
    public CardItemBinding(ConstraintLayout rootLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        this.rootLayout = rootLayout;
        this.imageView = materialTextView;
        this.cardView = materialTextView2;
        this.shimmerView = materialTextView3;
    }

    public static CardItemBinding bind(View view) {
        // missingViewId always holds the ID being looked up, so the exception names the first view that is
        // missing.
        int missingViewId = 2131361904;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131361904);
        if (imageView != null) {
            missingViewId = 2131361911;
            ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361911);
            if (rootLayout != null) {
                // The bound view is itself the card, so it is cast rather than looked up; a view
                // that is not a CardView throws ClassCastException here.
                CardView cardView = (CardView) view;
                missingViewId = 2131362520;
                ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362520);
                if (shimmerView != null) {
                    return new CardItemBinding(imageView, rootLayout, cardView, shimmerView);
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the failing ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
    }
}
