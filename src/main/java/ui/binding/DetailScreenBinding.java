/*
 * Holds final references to the views of one screen layout so callers reach them without lookups.
 * They include fourteen numbered item containers, item images and shimmer layouts, an unnumbered
 * shimmer and a model shimmer, input cards, buttons, text views, an edit text, a scroll view and a
 * nested binding from the ads package. The single constructor is the only writer: it assigns each
 * argument to the field of the same name and does nothing else. The object is therefore a plain
 * holder that must be filled with the views in the constructor's parameter order.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.MediumNativeLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class DetailScreenBinding {
    /**
     * Fields are declared in an order unrelated to the constructor's parameters, and only the
     * names tie each field to its argument. Adding or removing a view means editing this list, the
     * parameter list and the assignment block together; a final field left unassigned stops
     * compilation.
     */
    public final ShapeableImageView modelImage;
    public final AppCompatImageView hamburgerBtn;
    public final MaterialButton cancel;
    public final MaterialCardView generateImageBtn;
    public final MaterialCardView styleInputContainer;
    public final MaterialCardView modelInputContainer;
    public final MaterialCardView advanceSettingContainer;
    public final AppCompatImageView cancelBtn;
    public final ConstraintLayout contentLayout;
    /**
     * The only field typed as plain View, so code using it can call only View methods unless it
     * casts or the parameter type changes too.
     */
    public final View spacerView;
    public final MaterialTextView uploadImageTv;
    public final ShapeableImageView styleImage;
    public final MaterialTextView uploadHintTv;
    /**
     * Item images, and further down the item containers, are numbered 1 to 14 with no gap but are
     * declared out of order; find a slot by the number in its name, never by its position in this
     * list.
     */
    public final ShapeableImageView item3Image;
    public final ShapeableImageView item6Image;
    public final ShapeableImageView item14Image;
    public final ShapeableImageView item13Image;
    public final ShapeableImageView item9Image;
    public final ShapeableImageView item4Image;
    public final ShapeableImageView item10Image;
    public final ShapeableImageView item2Image;
    public final ShapeableImageView item1Image;
    public final ShapeableImageView item5Image;
    public final ShapeableImageView item8Image;
    public final ShapeableImageView item12Image;
    public final ShapeableImageView item7Image;
    public final ShapeableImageView item11Image;
    public final AppCompatImageView previewImage;
    public final AppCompatImageView getOldPromptsIv;
    public final ConstraintLayout item3Container;
    public final ConstraintLayout item6Container;
    public final ConstraintLayout item14Container;
    public final ConstraintLayout item13Container;
    public final ConstraintLayout item9Container;
    public final ConstraintLayout item4Container;
    public final ConstraintLayout item10Container;
    public final ConstraintLayout item2Container;
    public final ConstraintLayout item1Container;
    public final ConstraintLayout item5Container;
    public final ConstraintLayout item8Container;
    public final ConstraintLayout item12Container;
    public final ConstraintLayout item7Container;
    public final ConstraintLayout item11Container;
    public final MaterialTextView styleText;
    public final MaterialTextView textCounterTv;
    /**
     * Unlike its neighbours this is a binding object, not a view; the views of that nested layout
     * are reached through its own fields, and a null here makes each such access throw.
     */
    public final MediumNativeLayoutBinding mediumNativeLayout;
    public final AppCompatEditText searchInput;
    public final ConstraintLayout optionsLayout;
    public final MaterialButton tryAgain;
    /**
     * The top-level layout, taken as the first constructor argument; the constructor does not
     * check how the other views relate to it.
     */
    public final ConstraintLayout root;
    public final NestedScrollView scrollView;
    /**
     * Sixteen shimmer fields sit here: an unnumbered one, one for each number 1 to 14, and
     * modelShimmer declared in the middle of them.
     */
    public final ShimmerFrameLayout shimmerViewContainer2;
    public final ShimmerFrameLayout shimmerViewContainer5;
    public final ShimmerFrameLayout shimmerViewContainer9;
    public final ShimmerFrameLayout shimmerViewContainer12;
    public final ShimmerFrameLayout shimmerViewContainer11;
    public final ShimmerFrameLayout shimmerViewContainer8;
    public final ShimmerFrameLayout modelShimmer;
    public final ShimmerFrameLayout shimmerViewContainer3;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final ShimmerFrameLayout shimmerViewContainer14;
    public final ShimmerFrameLayout shimmerViewContainer13;
    public final ShimmerFrameLayout shimmerViewContainer4;
    public final ShimmerFrameLayout shimmerViewContainer7;
    public final ShimmerFrameLayout shimmerViewContainer10;
    public final ShimmerFrameLayout shimmerViewContainer6;
    public final ShimmerFrameLayout shimmerViewContainer1;
    public final MaterialTextView proTv;
    public final MaterialTextView modelText;
    public final MaterialTextView generatePromptTv;

    /**
     * Arguments in the alphabetical order of the layout's view ids, as ViewBinding orders them.
     */
    public DetailScreenBinding(ConstraintLayout root, MaterialCardView advanceSettingContainer, MaterialButton cancel, AppCompatImageView cancelBtn, MaterialCardView generateImageBtn, MaterialTextView generatePromptTv, AppCompatImageView getOldPromptsIv, AppCompatImageView hamburgerBtn, ConstraintLayout item10Container, ShapeableImageView item10Image, ConstraintLayout item11Container, ShapeableImageView item11Image, ConstraintLayout item12Container, ShapeableImageView item12Image, ConstraintLayout item13Container, ShapeableImageView item13Image, ConstraintLayout item14Container, ShapeableImageView item14Image, ConstraintLayout item1Container, ShapeableImageView item1Image, ConstraintLayout item2Container, ShapeableImageView item2Image, ConstraintLayout item3Container, ShapeableImageView item3Image, ConstraintLayout item4Container, ShapeableImageView item4Image, ConstraintLayout item5Container, ShapeableImageView item5Image, ConstraintLayout item6Container, ShapeableImageView item6Image, ConstraintLayout item7Container, ShapeableImageView item7Image, ConstraintLayout item8Container, ShapeableImageView item8Image, ConstraintLayout item9Container, ShapeableImageView item9Image, MediumNativeLayoutBinding mediumNativeLayout, MaterialCardView modelInputContainer, ShapeableImageView modelImage, MaterialTextView modelText, ShimmerFrameLayout modelShimmer, ConstraintLayout contentLayout, NestedScrollView scrollView, MaterialTextView proTv, AppCompatEditText searchInput, ConstraintLayout optionsLayout, AppCompatImageView previewImage, ShimmerFrameLayout shimmerViewContainer, ShimmerFrameLayout shimmerViewContainer1, ShimmerFrameLayout shimmerViewContainer10, ShimmerFrameLayout shimmerViewContainer11, ShimmerFrameLayout shimmerViewContainer12, ShimmerFrameLayout shimmerViewContainer13, ShimmerFrameLayout shimmerViewContainer14, ShimmerFrameLayout shimmerViewContainer2, ShimmerFrameLayout shimmerViewContainer3, ShimmerFrameLayout shimmerViewContainer4, ShimmerFrameLayout shimmerViewContainer5, ShimmerFrameLayout shimmerViewContainer6, ShimmerFrameLayout shimmerViewContainer7, ShimmerFrameLayout shimmerViewContainer8, ShimmerFrameLayout shimmerViewContainer9, View spacerView, MaterialCardView styleInputContainer, ShapeableImageView styleImage, MaterialTextView styleText, MaterialTextView textCounterTv, MaterialButton tryAgain, MaterialTextView uploadImageTv, MaterialTextView uploadHintTv) {
        // Each assignment copies one argument into the field of the same name, with no null checks
        // or copies. A null argument leaves its field null, and a later change to a view is seen
        // through this object too, since the same reference is kept.
        this.root = root;
        this.advanceSettingContainer = advanceSettingContainer;
        this.cancel = cancel;
        this.cancelBtn = cancelBtn;
        this.generateImageBtn = generateImageBtn;
        this.generatePromptTv = generatePromptTv;
        this.getOldPromptsIv = getOldPromptsIv;
        this.hamburgerBtn = hamburgerBtn;
        // Item pairs run item10 to item14 first, then item1 to item9, because the parameters
        // follow string order. Comparing item10Container with item1Container, the sixth character
        // '0' sorts before 'C', so every two-digit item lands ahead of item1.
        this.item10Container = item10Container;
        this.item10Image = item10Image;
        this.item11Container = item11Container;
        this.item11Image = item11Image;
        this.item12Container = item12Container;
        this.item12Image = item12Image;
        this.item13Container = item13Container;
        this.item13Image = item13Image;
        this.item14Container = item14Container;
        this.item14Image = item14Image;
        this.item1Container = item1Container;
        this.item1Image = item1Image;
        this.item2Container = item2Container;
        this.item2Image = item2Image;
        this.item3Container = item3Container;
        this.item3Image = item3Image;
        this.item4Container = item4Container;
        this.item4Image = item4Image;
        this.item5Container = item5Container;
        this.item5Image = item5Image;
        this.item6Container = item6Container;
        this.item6Image = item6Image;
        this.item7Container = item7Container;
        this.item7Image = item7Image;
        this.item8Container = item8Container;
        this.item8Image = item8Image;
        this.item9Container = item9Container;
        this.item9Image = item9Image;
        // Stored as handed in; this constructor never binds the nested layout itself.
        this.mediumNativeLayout = mediumNativeLayout;
        this.modelInputContainer = modelInputContainer;
        this.modelImage = modelImage;
        this.modelText = modelText;
        this.modelShimmer = modelShimmer;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.proTv = proTv;
        this.searchInput = searchInput;
        this.optionsLayout = optionsLayout;
        this.previewImage = previewImage;
        // Shimmers follow the same string order as the items: the unnumbered one first, then 1,
        // then 10 to 14, then 2 to 9. Swapping two adjacent arguments of the same type would still
        // compile but would hold the wrong shimmer under each name.
        this.shimmerViewContainer = shimmerViewContainer;
        this.shimmerViewContainer1 = shimmerViewContainer1;
        this.shimmerViewContainer10 = shimmerViewContainer10;
        this.shimmerViewContainer11 = shimmerViewContainer11;
        this.shimmerViewContainer12 = shimmerViewContainer12;
        this.shimmerViewContainer13 = shimmerViewContainer13;
        this.shimmerViewContainer14 = shimmerViewContainer14;
        this.shimmerViewContainer2 = shimmerViewContainer2;
        this.shimmerViewContainer3 = shimmerViewContainer3;
        this.shimmerViewContainer4 = shimmerViewContainer4;
        this.shimmerViewContainer5 = shimmerViewContainer5;
        this.shimmerViewContainer6 = shimmerViewContainer6;
        this.shimmerViewContainer7 = shimmerViewContainer7;
        this.shimmerViewContainer8 = shimmerViewContainer8;
        this.shimmerViewContainer9 = shimmerViewContainer9;
        // The remaining arguments cover the spacer, the style card, the counter, the retry button
        // and the upload texts, ending with uploadHintTv as the last parameter.
        this.spacerView = spacerView;
        this.styleInputContainer = styleInputContainer;
        this.styleImage = styleImage;
        this.styleText = styleText;
        this.textCounterTv = textCounterTv;
        this.tryAgain = tryAgain;
        this.uploadImageTv = uploadImageTv;
        // With this line every final field has been set, which the compiler requires before the
        // constructor can return.
        this.uploadHintTv = uploadHintTv;
    }
}
