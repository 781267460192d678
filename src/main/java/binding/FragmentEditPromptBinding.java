/*
 * Holds the edit-prompt screen's views in public final fields for direct access. There is no
 * inflate or bind method: the caller finds the views and passes them to the constructor, which
 * only stores them.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Views of layout 0x7f0d003c (the edit-input screen) that the screen keeps. */
public final class FragmentEditPromptBinding {
    /**
     * The caller supplies the root like every other view; it does not come from an inflated layout
     * here.
     */
    public final ConstraintLayout root;
    public final RecyclerView aspectRatioList;
    public final AppCompatSeekBar guidanceScaleSeekBar;
    public final AppCompatEditText promptEditText;
    public final MaterialTextView promptActionText;
    public final MaterialCardView promptOptionCard;
    public final AppCompatImageView backButton;
    public final MaterialCardView enhancePromptCard;
    public final ShapeableImageView enhancePromptImage;
    public final MaterialTextView enhancePromptText;
    public final ShimmerFrameLayout enhancePromptShimmer;
    public final AppCompatEditText negativePromptEditText;
    public final MaterialCardView optionsCard;
    /**
     * Each enhance group pairs a shimmer with a card, an image and a text, one group for the
     * prompt and one for the negative prompt.
     */
    public final ShimmerFrameLayout enhanceNegativePromptShimmer;
    public final MaterialCardView enhanceNegativePromptCard;
    public final ShapeableImageView enhanceNegativePromptImage;
    public final MaterialTextView enhanceNegativePromptText;
    public final MaterialTextView negativePromptActionText;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View bottomView;

    /**
     * Arguments are positional and several share a type (four MaterialTextView, four
     * MaterialCardView, and two each of edit text, shapeable image and shimmer), so passing two of
     * them in the wrong order still compiles and binds the wrong view.
     */
    public FragmentEditPromptBinding(ConstraintLayout root, RecyclerView aspectRatioList, AppCompatSeekBar guidanceScaleSeekBar,
            AppCompatEditText promptEditText, MaterialTextView promptActionText, MaterialCardView promptOptionCard,
            AppCompatImageView backButton, MaterialCardView enhancePromptCard, ShapeableImageView enhancePromptImage,
            MaterialTextView enhancePromptText, ShimmerFrameLayout enhancePromptShimmer, AppCompatEditText negativePromptEditText,
            MaterialCardView optionsCard, ShimmerFrameLayout enhanceNegativePromptShimmer, MaterialCardView enhanceNegativePromptCard,
            ShapeableImageView enhanceNegativePromptImage, MaterialTextView enhanceNegativePromptText,
            MaterialTextView negativePromptActionText, View bottomView) {
        // No argument is checked for null, so a missing view shows up only when its field is used.
        this.root = root;
        this.aspectRatioList = aspectRatioList;
        this.guidanceScaleSeekBar = guidanceScaleSeekBar;
        this.promptEditText = promptEditText;
        this.promptActionText = promptActionText;
        this.promptOptionCard = promptOptionCard;
        this.backButton = backButton;
        this.enhancePromptCard = enhancePromptCard;
        this.enhancePromptImage = enhancePromptImage;
        this.enhancePromptText = enhancePromptText;
        this.enhancePromptShimmer = enhancePromptShimmer;
        this.negativePromptEditText = negativePromptEditText;
        this.optionsCard = optionsCard;
        this.enhanceNegativePromptShimmer = enhanceNegativePromptShimmer;
        this.enhanceNegativePromptCard = enhanceNegativePromptCard;
        this.enhanceNegativePromptImage = enhanceNegativePromptImage;
        this.enhanceNegativePromptText = enhanceNegativePromptText;
        this.negativePromptActionText = negativePromptActionText;
        this.bottomView = bottomView;
    }
}
