package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.pt1;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Plain holder of final views. Most types repeat many times, so the constructor's argument order
 * is the only thing tying each view to its field.
 */
public final class MainScreenBinding {
    public final ShapeableImageView avatarImage;
    public final MaterialButton actionButton;
    public final MaterialCardView cardBottom;
    public final MaterialCardView cardFooter;
    public final MaterialCardView cardMiddle;
    public final MaterialCardView cardTop;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final MaterialTextView emptyText;
    public final ShapeableImageView footerImage;
    public final AppCompatImageView iconEnd;
    public final AppCompatImageView iconStart;
    public final ShapeableImageView imageEight;
    public final ShapeableImageView imageFive;
    public final ShapeableImageView imageFour;
    public final ShapeableImageView imageNine;
    public final ShapeableImageView imageOne;
    public final ShapeableImageView imageSeven;
    public final ShapeableImageView imageSix;
    public final ShapeableImageView imageTen;
    public final ShapeableImageView imageThree;
    public final ShapeableImageView imageTwo;
    public final ConstraintLayout layoutEight;
    public final ConstraintLayout layoutFive;
    public final ConstraintLayout layoutFour;
    public final ConstraintLayout layoutNine;
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutSeven;
    public final ConstraintLayout layoutSix;
    public final ConstraintLayout layoutTen;
    public final ConstraintLayout layoutThree;
    public final ConstraintLayout layoutTwo;
    public final MaterialTextView labelOne;
    public final MaterialTextView labelTwo;
    public final pt1 progressInfo;
    public final AppCompatEditText searchInput;
    public final ConstraintLayout searchLayout;
    public final MaterialButton retryButton;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final ShimmerFrameLayout shimmerEight;
    public final ShimmerFrameLayout shimmerEleven;
    public final ShimmerFrameLayout shimmerFive;
    public final ShimmerFrameLayout shimmerFour;
    public final ShimmerFrameLayout shimmerHeader;
    public final ShimmerFrameLayout shimmerNine;
    public final ShimmerFrameLayout shimmerOne;
    public final ShimmerFrameLayout shimmerSeven;
    public final ShimmerFrameLayout shimmerSix;
    public final ShimmerFrameLayout shimmerTen;
    public final ShimmerFrameLayout shimmerThree;
    public final ShimmerFrameLayout shimmerTwo;
    public final MaterialTextView statusText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * Parameter suffixes do not follow field names. Swapping two arguments of the same type still
     * compiles but binds the wrong view. Cards map 1 top, 2 bottom, 3 middle, 4 footer. Text views
     * map 1 title, 2 subtitle, 3 status, 4 labelOne, 5 labelTwo, 6 emptyText. Buttons map 1 action
     * and 2 retry. Image views map 1 start and 2 end.
     */
    public MainScreenBinding(ConstraintLayout constraintLayout, MaterialCardView materialCardView, RecyclerView recyclerView, MaterialButton materialButton, MaterialCardView materialCardView2, MaterialTextView materialTextView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout2, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout3, ShapeableImageView shapeableImageView2, ConstraintLayout constraintLayout4, ShapeableImageView shapeableImageView3, ConstraintLayout constraintLayout5, ShapeableImageView shapeableImageView4, ConstraintLayout constraintLayout6, ShapeableImageView shapeableImageView5, ConstraintLayout constraintLayout7, ShapeableImageView shapeableImageView6, ConstraintLayout constraintLayout8, ShapeableImageView shapeableImageView7, ConstraintLayout constraintLayout9, ShapeableImageView shapeableImageView8, ConstraintLayout constraintLayout10, ShapeableImageView shapeableImageView9, ConstraintLayout constraintLayout11, ShapeableImageView shapeableImageView10, pt1 progressInfo, MaterialCardView materialCardView3, ShapeableImageView shapeableImageView11, MaterialTextView materialTextView2, ShimmerFrameLayout shimmerFrameLayout, ConstraintLayout constraintLayout12, NestedScrollView nestedScrollView, MaterialTextView materialTextView3, AppCompatEditText appCompatEditText, ConstraintLayout constraintLayout13, ShimmerFrameLayout shimmerFrameLayout2, ShimmerFrameLayout shimmerFrameLayout3, ShimmerFrameLayout shimmerFrameLayout4, ShimmerFrameLayout shimmerFrameLayout5, ShimmerFrameLayout shimmerFrameLayout6, ShimmerFrameLayout shimmerFrameLayout7, ShimmerFrameLayout shimmerFrameLayout8, ShimmerFrameLayout shimmerFrameLayout9, ShimmerFrameLayout shimmerFrameLayout10, ShimmerFrameLayout shimmerFrameLayout11, ShimmerFrameLayout shimmerFrameLayout12, View view, MaterialCardView materialCardView4, ShapeableImageView shapeableImageView12, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialButton materialButton2, MaterialTextView materialTextView6) {
        this.rootLayout = constraintLayout;
        this.cardTop = materialCardView;
        this.recyclerView = recyclerView;
        this.actionButton = materialButton;
        this.cardBottom = materialCardView2;
        this.titleText = materialTextView;
        this.iconStart = appCompatImageView;
        this.iconEnd = appCompatImageView2;
        // Ten layout and image pairs alternate here. constraintLayout2 pairs with
        // shapeableImageView for One, and constraintLayout11 pairs with shapeableImageView10 for
        // Ten. Each layout's number is one higher than its image's.
        this.layoutOne = constraintLayout2;
        this.imageOne = shapeableImageView;
        this.layoutTwo = constraintLayout3;
        this.imageTwo = shapeableImageView2;
        this.layoutThree = constraintLayout4;
        this.imageThree = shapeableImageView3;
        this.layoutFour = constraintLayout5;
        this.imageFour = shapeableImageView4;
        this.layoutFive = constraintLayout6;
        this.imageFive = shapeableImageView5;
        this.layoutSix = constraintLayout7;
        this.imageSix = shapeableImageView6;
        this.layoutSeven = constraintLayout8;
        this.imageSeven = shapeableImageView7;
        this.layoutEight = constraintLayout9;
        this.imageEight = shapeableImageView8;
        this.layoutNine = constraintLayout10;
        this.imageNine = shapeableImageView9;
        this.layoutTen = constraintLayout11;
        this.imageTen = shapeableImageView10;
        this.progressInfo = progressInfo;
        this.cardMiddle = materialCardView3;
        // shapeableImageView11 is the avatar, and shapeableImageView12 later becomes footerImage.
        this.avatarImage = shapeableImageView11;
        this.subtitleText = materialTextView2;
        // The unnumbered shimmerFrameLayout is the header. shimmerFrameLayout2 through 12 then
        // fill shimmerOne through shimmerEleven, one lower than their suffix.
        this.shimmerHeader = shimmerFrameLayout;
        // constraintLayout12 and constraintLayout13 come after the pairs, as content and search
        // layouts.
        this.contentLayout = constraintLayout12;
        this.scrollView = nestedScrollView;
        this.statusText = materialTextView3;
        this.searchInput = appCompatEditText;
        this.searchLayout = constraintLayout13;
        this.shimmerOne = shimmerFrameLayout2;
        this.shimmerTwo = shimmerFrameLayout3;
        this.shimmerThree = shimmerFrameLayout4;
        this.shimmerFour = shimmerFrameLayout5;
        this.shimmerFive = shimmerFrameLayout6;
        this.shimmerSix = shimmerFrameLayout7;
        this.shimmerSeven = shimmerFrameLayout8;
        this.shimmerEight = shimmerFrameLayout9;
        this.shimmerNine = shimmerFrameLayout10;
        this.shimmerTen = shimmerFrameLayout11;
        this.shimmerEleven = shimmerFrameLayout12;
        // The only plain View argument, so it cannot be confused with another parameter.
        this.divider = view;
        this.cardFooter = materialCardView4;
        this.footerImage = shapeableImageView12;
        this.labelOne = materialTextView4;
        this.labelTwo = materialTextView5;
        this.retryButton = materialButton2;
        this.emptyText = materialTextView6;
    }
}
