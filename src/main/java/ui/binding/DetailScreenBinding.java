package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.pt1;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Same layout of fields as MainScreenBinding, with fourteen image pairs, fifteen numbered
 * shimmers, a close icon, an extra icon and a hint text, but no RecyclerView.
 */
public final class DetailScreenBinding {
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView iconEnd;
    public final MaterialButton actionButton;
    public final MaterialCardView cardBottom;
    public final MaterialCardView cardFooter;
    public final MaterialCardView cardMiddle;
    public final MaterialCardView cardTop;
    public final AppCompatImageView closeIcon;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final MaterialTextView emptyText;
    public final ShapeableImageView footerImage;
    public final MaterialTextView hintText;
    public final ShapeableImageView imageEight;
    public final ShapeableImageView imageEleven;
    public final ShapeableImageView imageFive;
    public final ShapeableImageView imageFour;
    public final ShapeableImageView imageFourteen;
    public final ShapeableImageView imageNine;
    public final ShapeableImageView imageOne;
    public final ShapeableImageView imageSeven;
    public final ShapeableImageView imageSix;
    public final ShapeableImageView imageTen;
    public final ShapeableImageView imageThirteen;
    public final ShapeableImageView imageThree;
    public final ShapeableImageView imageTwelve;
    public final ShapeableImageView imageTwo;
    public final AppCompatImageView iconExtra;
    public final AppCompatImageView iconStart;
    public final ConstraintLayout layoutEight;
    public final ConstraintLayout layoutEleven;
    public final ConstraintLayout layoutFive;
    public final ConstraintLayout layoutFour;
    public final ConstraintLayout layoutFourteen;
    public final ConstraintLayout layoutNine;
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutSeven;
    public final ConstraintLayout layoutSix;
    public final ConstraintLayout layoutTen;
    public final ConstraintLayout layoutThirteen;
    public final ConstraintLayout layoutThree;
    public final ConstraintLayout layoutTwelve;
    public final ConstraintLayout layoutTwo;
    public final MaterialTextView labelOne;
    public final MaterialTextView labelTwo;
    public final pt1 progressInfo;
    public final AppCompatEditText searchInput;
    public final ConstraintLayout searchLayout;
    public final MaterialButton retryButton;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final ShimmerFrameLayout shimmerEight;
    public final ShimmerFrameLayout shimmerEleven;
    public final ShimmerFrameLayout shimmerFifteen;
    public final ShimmerFrameLayout shimmerFive;
    public final ShimmerFrameLayout shimmerFour;
    public final ShimmerFrameLayout shimmerFourteen;
    public final ShimmerFrameLayout shimmerHeader;
    public final ShimmerFrameLayout shimmerNine;
    public final ShimmerFrameLayout shimmerOne;
    public final ShimmerFrameLayout shimmerSeven;
    public final ShimmerFrameLayout shimmerSix;
    public final ShimmerFrameLayout shimmerTen;
    public final ShimmerFrameLayout shimmerThirteen;
    public final ShimmerFrameLayout shimmerThree;
    public final ShimmerFrameLayout shimmerTwelve;
    public final ShimmerFrameLayout shimmerTwo;
    public final MaterialTextView statusText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * Order matters as much as in MainScreenBinding, and it differs from it. The fourth argument,
     * appCompatImageView, is closeIcon, so iconStart and iconEnd shift to appCompatImageView2 and
     * 3. Cards still map 1 top, 2 bottom, 3 middle, 4 footer. Text views 1 to 7 map to title,
     * subtitle, status, labelOne, labelTwo, emptyText, hintText.
     */
    public DetailScreenBinding(ConstraintLayout constraintLayout, MaterialCardView materialCardView, MaterialButton materialButton, AppCompatImageView appCompatImageView, MaterialCardView materialCardView2, MaterialTextView materialTextView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ConstraintLayout constraintLayout2, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout3, ShapeableImageView shapeableImageView2, ConstraintLayout constraintLayout4, ShapeableImageView shapeableImageView3, ConstraintLayout constraintLayout5, ShapeableImageView shapeableImageView4, ConstraintLayout constraintLayout6, ShapeableImageView shapeableImageView5, ConstraintLayout constraintLayout7, ShapeableImageView shapeableImageView6, ConstraintLayout constraintLayout8, ShapeableImageView shapeableImageView7, ConstraintLayout constraintLayout9, ShapeableImageView shapeableImageView8, ConstraintLayout constraintLayout10, ShapeableImageView shapeableImageView9, ConstraintLayout constraintLayout11, ShapeableImageView shapeableImageView10, ConstraintLayout constraintLayout12, ShapeableImageView shapeableImageView11, ConstraintLayout constraintLayout13, ShapeableImageView shapeableImageView12, ConstraintLayout constraintLayout14, ShapeableImageView shapeableImageView13, ConstraintLayout constraintLayout15, ShapeableImageView shapeableImageView14, pt1 progressInfo, MaterialCardView materialCardView3, ShapeableImageView shapeableImageView15, MaterialTextView materialTextView2, ShimmerFrameLayout shimmerFrameLayout, ConstraintLayout constraintLayout16, NestedScrollView nestedScrollView, MaterialTextView materialTextView3, AppCompatEditText appCompatEditText, ConstraintLayout constraintLayout17, AppCompatImageView appCompatImageView4, ShimmerFrameLayout shimmerFrameLayout2, ShimmerFrameLayout shimmerFrameLayout3, ShimmerFrameLayout shimmerFrameLayout4, ShimmerFrameLayout shimmerFrameLayout5, ShimmerFrameLayout shimmerFrameLayout6, ShimmerFrameLayout shimmerFrameLayout7, ShimmerFrameLayout shimmerFrameLayout8, ShimmerFrameLayout shimmerFrameLayout9, ShimmerFrameLayout shimmerFrameLayout10, ShimmerFrameLayout shimmerFrameLayout11, ShimmerFrameLayout shimmerFrameLayout12, ShimmerFrameLayout shimmerFrameLayout13, ShimmerFrameLayout shimmerFrameLayout14, ShimmerFrameLayout shimmerFrameLayout15, ShimmerFrameLayout shimmerFrameLayout16, View view, MaterialCardView materialCardView4, ShapeableImageView shapeableImageView16, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialButton materialButton2, MaterialTextView materialTextView6, MaterialTextView materialTextView7) {
        this.rootLayout = constraintLayout;
        this.cardTop = materialCardView;
        this.actionButton = materialButton;
        this.closeIcon = appCompatImageView;
        this.cardBottom = materialCardView2;
        this.titleText = materialTextView;
        this.iconStart = appCompatImageView2;
        this.iconEnd = appCompatImageView3;
        // Fourteen layout and image pairs alternate. constraintLayout2 pairs with
        // shapeableImageView for One, and constraintLayout15 pairs with shapeableImageView14 for
        // Fourteen. Each layout's number is one higher than its image's.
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
        this.layoutEleven = constraintLayout12;
        this.imageEleven = shapeableImageView11;
        this.layoutTwelve = constraintLayout13;
        this.imageTwelve = shapeableImageView12;
        this.layoutThirteen = constraintLayout14;
        this.imageThirteen = shapeableImageView13;
        this.layoutFourteen = constraintLayout15;
        this.imageFourteen = shapeableImageView14;
        this.progressInfo = progressInfo;
        this.cardMiddle = materialCardView3;
        // shapeableImageView15 is the avatar, and shapeableImageView16 later becomes footerImage.
        this.avatarImage = shapeableImageView15;
        this.subtitleText = materialTextView2;
        // The unnumbered shimmerFrameLayout is the header. shimmerFrameLayout2 through 16 fill
        // shimmerOne through shimmerFifteen, one lower than their suffix.
        this.shimmerHeader = shimmerFrameLayout;
        // constraintLayout16 is content and constraintLayout17 is search, both placed after the
        // fourteen pairs.
        this.contentLayout = constraintLayout16;
        this.scrollView = nestedScrollView;
        this.statusText = materialTextView3;
        this.searchInput = appCompatEditText;
        this.searchLayout = constraintLayout17;
        // appCompatImageView4 sits after the search layout, not with the other icons, so count
        // carefully when adding arguments.
        this.iconExtra = appCompatImageView4;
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
        this.shimmerTwelve = shimmerFrameLayout13;
        this.shimmerThirteen = shimmerFrameLayout14;
        this.shimmerFourteen = shimmerFrameLayout15;
        this.shimmerFifteen = shimmerFrameLayout16;
        this.divider = view;
        this.cardFooter = materialCardView4;
        this.footerImage = shapeableImageView16;
        this.labelOne = materialTextView4;
        this.labelTwo = materialTextView5;
        this.retryButton = materialButton2;
        this.emptyText = materialTextView6;
        // hintText is the last argument and has no counterpart in MainScreenBinding.
        this.hintText = materialTextView7;
    }
}
