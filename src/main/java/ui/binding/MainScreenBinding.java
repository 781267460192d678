package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.MediumNativeLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renvomex.magicai.artify.R;

/**
 * Plain holder of final views. Most types repeat many times, so the constructor's argument order
 * is the only thing tying each view to its field.
 */
public final class MainScreenBinding {
    public final ShapeableImageView modelIv;
    public final MaterialButton cancel;
    public final MaterialCardView generateImageBtn;
    public final MaterialCardView styleInputContainer;
    public final MaterialCardView modelInputContainer;
    public final MaterialCardView advanceSettingContainer;
    public final ConstraintLayout nativeContainer;
    public final View spacerView;
    public final MaterialTextView userGuideTv;
    public final ShapeableImageView styleIv;
    public final AppCompatImageView hamburgerBtn;
    public final AppCompatImageView getOldPromptsIv;
    public final ShapeableImageView item7Image;
    public final ShapeableImageView item4Image;
    public final ShapeableImageView item3Image;
    public final ShapeableImageView item8Image;
    public final ShapeableImageView item10Image;
    public final ShapeableImageView item6Image;
    public final ShapeableImageView item5Image;
    public final ShapeableImageView item9Image;
    public final ShapeableImageView item2Image;
    public final ShapeableImageView item1Image;
    public final ConstraintLayout item7Container;
    public final ConstraintLayout item4Container;
    public final ConstraintLayout item3Container;
    public final ConstraintLayout item8Container;
    public final ConstraintLayout item10Container;
    public final ConstraintLayout item6Container;
    public final ConstraintLayout item5Container;
    public final ConstraintLayout item9Container;
    public final ConstraintLayout item2Container;
    public final ConstraintLayout item1Container;
    public final MaterialTextView styleNameTv;
    public final MaterialTextView textCounterTv;
    public final MediumNativeLayoutBinding mediumNativeLayout;
    public final AppCompatEditText searchInput;
    public final ConstraintLayout searchLayout;
    public final MaterialButton tryAgain;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final NestedScrollView scrollView;
    public final ShimmerFrameLayout shimmerViewContainer6;
    public final ShimmerFrameLayout shimmerViewContainer9;
    public final ShimmerFrameLayout shimmerViewContainer3;
    public final ShimmerFrameLayout shimmerViewContainer2;
    public final ShimmerFrameLayout modelShimmerViewContainer;
    public final ShimmerFrameLayout shimmerViewContainer7;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final ShimmerFrameLayout shimmerViewContainer5;
    public final ShimmerFrameLayout shimmerViewContainer4;
    public final ShimmerFrameLayout shimmerViewContainer8;
    public final ShimmerFrameLayout shimmerViewContainer10;
    public final ShimmerFrameLayout shimmerViewContainer1;
    public final MaterialTextView proTv;
    public final MaterialTextView modelNameTv;
    public final MaterialTextView generatePromptTv;

    public final ConstraintLayout responseDialogContainer;

    /**
     * The views come in the alphabetical order of their ids (the order bind() looks them up in).
     */
    public MainScreenBinding(ConstraintLayout constraintLayout, MaterialCardView materialCardView, RecyclerView recyclerView, MaterialButton materialButton, MaterialCardView materialCardView2, MaterialTextView materialTextView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout2, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout3, ShapeableImageView shapeableImageView2, ConstraintLayout constraintLayout4, ShapeableImageView shapeableImageView3, ConstraintLayout constraintLayout5, ShapeableImageView shapeableImageView4, ConstraintLayout constraintLayout6, ShapeableImageView shapeableImageView5, ConstraintLayout constraintLayout7, ShapeableImageView shapeableImageView6, ConstraintLayout constraintLayout8, ShapeableImageView shapeableImageView7, ConstraintLayout constraintLayout9, ShapeableImageView shapeableImageView8, ConstraintLayout constraintLayout10, ShapeableImageView shapeableImageView9, ConstraintLayout constraintLayout11, ShapeableImageView shapeableImageView10, MediumNativeLayoutBinding progressInfo, MaterialCardView materialCardView3, ShapeableImageView shapeableImageView11, MaterialTextView materialTextView2, ShimmerFrameLayout shimmerFrameLayout, ConstraintLayout constraintLayout12, NestedScrollView nestedScrollView, MaterialTextView materialTextView3, AppCompatEditText appCompatEditText, ConstraintLayout constraintLayout13, ShimmerFrameLayout shimmerFrameLayout2, ShimmerFrameLayout shimmerFrameLayout3, ShimmerFrameLayout shimmerFrameLayout4, ShimmerFrameLayout shimmerFrameLayout5, ShimmerFrameLayout shimmerFrameLayout6, ShimmerFrameLayout shimmerFrameLayout7, ShimmerFrameLayout shimmerFrameLayout8, ShimmerFrameLayout shimmerFrameLayout9, ShimmerFrameLayout shimmerFrameLayout10, ShimmerFrameLayout shimmerFrameLayout11, ShimmerFrameLayout shimmerFrameLayout12, View view, MaterialCardView materialCardView4, ShapeableImageView shapeableImageView12, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialButton materialButton2, MaterialTextView materialTextView6, ConstraintLayout responseDialogContainer) {
        this.root = constraintLayout;
        this.advanceSettingContainer = materialCardView;
        this.recyclerView = recyclerView;
        this.cancel = materialButton;
        this.generateImageBtn = materialCardView2;
        this.generatePromptTv = materialTextView;
        this.getOldPromptsIv = appCompatImageView;
        this.hamburgerBtn = appCompatImageView2;
        // Ten container and image pairs alternate here, item10 first (ids sort item10 < item1).
        this.item10Container = constraintLayout2;
        this.item10Image = shapeableImageView;
        this.item1Container = constraintLayout3;
        this.item1Image = shapeableImageView2;
        this.item2Container = constraintLayout4;
        this.item2Image = shapeableImageView3;
        this.item3Container = constraintLayout5;
        this.item3Image = shapeableImageView4;
        this.item4Container = constraintLayout6;
        this.item4Image = shapeableImageView5;
        this.item5Container = constraintLayout7;
        this.item5Image = shapeableImageView6;
        this.item6Container = constraintLayout8;
        this.item6Image = shapeableImageView7;
        this.item7Container = constraintLayout9;
        this.item7Image = shapeableImageView8;
        this.item8Container = constraintLayout10;
        this.item8Image = shapeableImageView9;
        this.item9Container = constraintLayout11;
        this.item9Image = shapeableImageView10;
        this.mediumNativeLayout = progressInfo;
        this.modelInputContainer = materialCardView3;
        this.modelIv = shapeableImageView11;
        this.modelNameTv = materialTextView2;
        this.modelShimmerViewContainer = shimmerFrameLayout;
        this.nativeContainer = constraintLayout12;
        this.scrollView = nestedScrollView;
        this.proTv = materialTextView3;
        this.searchInput = appCompatEditText;
        this.searchLayout = constraintLayout13;
        this.shimmerViewContainer = shimmerFrameLayout2;
        this.shimmerViewContainer1 = shimmerFrameLayout3;
        this.shimmerViewContainer10 = shimmerFrameLayout4;
        this.shimmerViewContainer2 = shimmerFrameLayout5;
        this.shimmerViewContainer3 = shimmerFrameLayout6;
        this.shimmerViewContainer4 = shimmerFrameLayout7;
        this.shimmerViewContainer5 = shimmerFrameLayout8;
        this.shimmerViewContainer6 = shimmerFrameLayout9;
        this.shimmerViewContainer7 = shimmerFrameLayout10;
        this.shimmerViewContainer8 = shimmerFrameLayout11;
        this.shimmerViewContainer9 = shimmerFrameLayout12;
        // The only plain View argument, so it cannot be confused with another parameter.
        this.spacerView = view;
        this.styleInputContainer = materialCardView4;
        this.styleIv = shapeableImageView12;
        this.styleNameTv = materialTextView4;
        this.textCounterTv = materialTextView5;
        this.tryAgain = materialButton2;
        this.userGuideTv = materialTextView6;
        this.responseDialogContainer = responseDialogContainer;
    }

    public static MainScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MainScreenBinding bind(View v) {
        return new MainScreenBinding((ConstraintLayout) v, find(v, R.id.advanceSettingContainer), find(v, R.id.aspectRatioRv), find(v, R.id.cancel), find(v, R.id.generateImageBtn), find(v, R.id.generatePromptTv), find(v, R.id.getOldPromptsIv), find(v, R.id.hamburgerBtn),
                find(v, R.id.item10Container), find(v, R.id.item10Image), find(v, R.id.item1Container), find(v, R.id.item1Image), find(v, R.id.item2Container), find(v, R.id.item2Image), find(v, R.id.item3Container), find(v, R.id.item3Image), find(v, R.id.item4Container), find(v, R.id.item4Image),
                find(v, R.id.item5Container), find(v, R.id.item5Image), find(v, R.id.item6Container), find(v, R.id.item6Image), find(v, R.id.item7Container), find(v, R.id.item7Image), find(v, R.id.item8Container), find(v, R.id.item8Image), find(v, R.id.item9Container), find(v, R.id.item9Image),
                MediumNativeLayoutBinding.bind(find(v, R.id.mediumNativeLayout)), find(v, R.id.modelInputContainer), find(v, R.id.modelIv), find(v, R.id.modelNameTv), find(v, R.id.modelShimmerViewContainer), find(v, R.id.nativeContainer), find(v, R.id.scrollView), find(v, R.id.proTv), find(v, R.id.searchInput), find(v, R.id.searchLayout),
                find(v, R.id.shimmerViewContainer), find(v, R.id.shimmerViewContainer1), find(v, R.id.shimmerViewContainer10), find(v, R.id.shimmerViewContainer2), find(v, R.id.shimmerViewContainer3), find(v, R.id.shimmerViewContainer4), find(v, R.id.shimmerViewContainer5), find(v, R.id.shimmerViewContainer6), find(v, R.id.shimmerViewContainer7), find(v, R.id.shimmerViewContainer8), find(v, R.id.shimmerViewContainer9),
                find(v, R.id.spacerView), find(v, R.id.styleInputContainer), find(v, R.id.styleIv), find(v, R.id.styleNameTv), find(v, R.id.textCounterTv), find(v, R.id.tryAgain), find(v, R.id.userGuideTv), find(v, R.id.responseDialogContainer));
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
