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

/**
 * Same layout of fields as MainScreenBinding, with fourteen image pairs, fifteen numbered
 * shimmers, a close icon, an extra icon and a hint text, but no RecyclerView.
 */
public final class DetailScreenBinding {
    public final ShapeableImageView modelImage;
    public final AppCompatImageView hamburgerBtn;
    public final MaterialButton cancel;
    public final MaterialCardView generateImageBtn;
    public final MaterialCardView styleInputContainer;
    public final MaterialCardView modelInputContainer;
    public final MaterialCardView advanceSettingContainer;
    public final AppCompatImageView cancelBtn;
    public final ConstraintLayout contentLayout;
    public final View spacerView;
    public final MaterialTextView uploadImageTv;
    public final ShapeableImageView styleImage;
    public final MaterialTextView uploadHintTv;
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
    public final MediumNativeLayoutBinding progressInfo;
    public final AppCompatEditText searchInput;
    public final ConstraintLayout optionsLayout;
    public final MaterialButton tryAgain;
    public final ConstraintLayout root;
    public final NestedScrollView scrollView;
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
    public DetailScreenBinding(ConstraintLayout constraintLayout, MaterialCardView materialCardView, MaterialButton materialButton, AppCompatImageView appCompatImageView, MaterialCardView materialCardView2, MaterialTextView materialTextView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ConstraintLayout constraintLayout2, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout3, ShapeableImageView shapeableImageView2, ConstraintLayout constraintLayout4, ShapeableImageView shapeableImageView3, ConstraintLayout constraintLayout5, ShapeableImageView shapeableImageView4, ConstraintLayout constraintLayout6, ShapeableImageView shapeableImageView5, ConstraintLayout constraintLayout7, ShapeableImageView shapeableImageView6, ConstraintLayout constraintLayout8, ShapeableImageView shapeableImageView7, ConstraintLayout constraintLayout9, ShapeableImageView shapeableImageView8, ConstraintLayout constraintLayout10, ShapeableImageView shapeableImageView9, ConstraintLayout constraintLayout11, ShapeableImageView shapeableImageView10, ConstraintLayout constraintLayout12, ShapeableImageView shapeableImageView11, ConstraintLayout constraintLayout13, ShapeableImageView shapeableImageView12, ConstraintLayout constraintLayout14, ShapeableImageView shapeableImageView13, ConstraintLayout constraintLayout15, ShapeableImageView shapeableImageView14, MediumNativeLayoutBinding progressInfo, MaterialCardView materialCardView3, ShapeableImageView shapeableImageView15, MaterialTextView materialTextView2, ShimmerFrameLayout shimmerFrameLayout, ConstraintLayout constraintLayout16, NestedScrollView nestedScrollView, MaterialTextView materialTextView3, AppCompatEditText appCompatEditText, ConstraintLayout constraintLayout17, AppCompatImageView appCompatImageView4, ShimmerFrameLayout shimmerFrameLayout2, ShimmerFrameLayout shimmerFrameLayout3, ShimmerFrameLayout shimmerFrameLayout4, ShimmerFrameLayout shimmerFrameLayout5, ShimmerFrameLayout shimmerFrameLayout6, ShimmerFrameLayout shimmerFrameLayout7, ShimmerFrameLayout shimmerFrameLayout8, ShimmerFrameLayout shimmerFrameLayout9, ShimmerFrameLayout shimmerFrameLayout10, ShimmerFrameLayout shimmerFrameLayout11, ShimmerFrameLayout shimmerFrameLayout12, ShimmerFrameLayout shimmerFrameLayout13, ShimmerFrameLayout shimmerFrameLayout14, ShimmerFrameLayout shimmerFrameLayout15, ShimmerFrameLayout shimmerFrameLayout16, View view, MaterialCardView materialCardView4, ShapeableImageView shapeableImageView16, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialButton materialButton2, MaterialTextView materialTextView6, MaterialTextView materialTextView7) {
        this.root = constraintLayout;
        this.advanceSettingContainer = materialCardView;
        this.cancel = materialButton;
        this.cancelBtn = appCompatImageView;
        this.generateImageBtn = materialCardView2;
        this.generatePromptTv = materialTextView;
        this.getOldPromptsIv = appCompatImageView2;
        this.hamburgerBtn = appCompatImageView3;
        this.item10Container = constraintLayout2;
        this.item10Image = shapeableImageView;
        this.item11Container = constraintLayout3;
        this.item11Image = shapeableImageView2;
        this.item12Container = constraintLayout4;
        this.item12Image = shapeableImageView3;
        this.item13Container = constraintLayout5;
        this.item13Image = shapeableImageView4;
        this.item14Container = constraintLayout6;
        this.item14Image = shapeableImageView5;
        this.item1Container = constraintLayout7;
        this.item1Image = shapeableImageView6;
        this.item2Container = constraintLayout8;
        this.item2Image = shapeableImageView7;
        this.item3Container = constraintLayout9;
        this.item3Image = shapeableImageView8;
        this.item4Container = constraintLayout10;
        this.item4Image = shapeableImageView9;
        this.item5Container = constraintLayout11;
        this.item5Image = shapeableImageView10;
        this.item6Container = constraintLayout12;
        this.item6Image = shapeableImageView11;
        this.item7Container = constraintLayout13;
        this.item7Image = shapeableImageView12;
        this.item8Container = constraintLayout14;
        this.item8Image = shapeableImageView13;
        this.item9Container = constraintLayout15;
        this.item9Image = shapeableImageView14;
        this.progressInfo = progressInfo;
        this.modelInputContainer = materialCardView3;
        this.modelImage = shapeableImageView15;
        this.modelText = materialTextView2;
        this.modelShimmer = shimmerFrameLayout;
        this.contentLayout = constraintLayout16;
        this.scrollView = nestedScrollView;
        this.proTv = materialTextView3;
        this.searchInput = appCompatEditText;
        this.optionsLayout = constraintLayout17;
        this.previewImage = appCompatImageView4;
        this.shimmerViewContainer = shimmerFrameLayout2;
        this.shimmerViewContainer1 = shimmerFrameLayout3;
        this.shimmerViewContainer10 = shimmerFrameLayout4;
        this.shimmerViewContainer11 = shimmerFrameLayout5;
        this.shimmerViewContainer12 = shimmerFrameLayout6;
        this.shimmerViewContainer13 = shimmerFrameLayout7;
        this.shimmerViewContainer14 = shimmerFrameLayout8;
        this.shimmerViewContainer2 = shimmerFrameLayout9;
        this.shimmerViewContainer3 = shimmerFrameLayout10;
        this.shimmerViewContainer4 = shimmerFrameLayout11;
        this.shimmerViewContainer5 = shimmerFrameLayout12;
        this.shimmerViewContainer6 = shimmerFrameLayout13;
        this.shimmerViewContainer7 = shimmerFrameLayout14;
        this.shimmerViewContainer8 = shimmerFrameLayout15;
        this.shimmerViewContainer9 = shimmerFrameLayout16;
        this.spacerView = view;
        this.styleInputContainer = materialCardView4;
        this.styleImage = shapeableImageView16;
        this.styleText = materialTextView4;
        this.textCounterTv = materialTextView5;
        this.tryAgain = materialButton2;
        this.uploadImageTv = materialTextView6;
        this.uploadHintTv = materialTextView7;
    }
}
