/*
 * Inflates the home fragment layout and gathers its views into one holder of final fields. inflate
 * builds the view without attaching it, adds it to the parent itself when asked, then hands it to
 * bind. bind looks up each child ID through find, which throws with the resource name at the first
 * missing view, and passes the results to the constructor in its parameter order. Once
 * construction finishes, the fields are only read.
 */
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
 * Each field is final and assigned once by the constructor; mediumNativeLayout is the one field
 * that holds a nested binding rather than a view.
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
    /**
     * Built in bind by passing the found mediumNativeLayout view to
     * MediumNativeLayoutBinding.bind, so it holds a binding for that included layout, not the view
     * itself.
     */
    public final MediumNativeLayoutBinding mediumNativeLayout;
    public final AppCompatEditText searchInput;
    public final ConstraintLayout searchLayout;
    public final MaterialButton tryAgain;
    /**
     * Bound from the ID aspectRatioRv, not recyclerView, so the field name and the layout ID
     * differ; search the layout for aspectRatioRv. It is the third constructor argument, between
     * advanceSettingContainer and cancel.
     */
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final NestedScrollView scrollView;
    public final ShimmerFrameLayout shimmerViewContainer6;
    public final ShimmerFrameLayout shimmerViewContainer9;
    public final ShimmerFrameLayout shimmerViewContainer3;
    public final ShimmerFrameLayout shimmerViewContainer2;
    /**
     * Twelve shimmer fields in all: an unnumbered one, one for each number 1 to 10, and this model
     * one.
     */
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

    /**
     * Declared apart from the rest and passed last to both the constructor and bind, after
     * userGuideTv; keep the two argument lists in step when moving it.
     */
    public final ConstraintLayout responseDialogContainer;

    /**
     * The views come in the alphabetical order of their ids (the order bind() looks them up in).
     */
    public MainScreenBinding(ConstraintLayout root, MaterialCardView advanceSettingContainer, RecyclerView recyclerView, MaterialButton cancel, MaterialCardView generateImageBtn, MaterialTextView generatePromptTv, AppCompatImageView getOldPromptsIv, AppCompatImageView hamburgerBtn, ConstraintLayout item10Container, ShapeableImageView item10Image, ConstraintLayout item1Container, ShapeableImageView item1Image, ConstraintLayout item2Container, ShapeableImageView item2Image, ConstraintLayout item3Container, ShapeableImageView item3Image, ConstraintLayout item4Container, ShapeableImageView item4Image, ConstraintLayout item5Container, ShapeableImageView item5Image, ConstraintLayout item6Container, ShapeableImageView item6Image, ConstraintLayout item7Container, ShapeableImageView item7Image, ConstraintLayout item8Container, ShapeableImageView item8Image, ConstraintLayout item9Container, ShapeableImageView item9Image, MediumNativeLayoutBinding mediumNativeLayout, MaterialCardView modelInputContainer, ShapeableImageView modelIv, MaterialTextView modelNameTv, ShimmerFrameLayout modelShimmerViewContainer, ConstraintLayout nativeContainer, NestedScrollView scrollView, MaterialTextView proTv, AppCompatEditText searchInput, ConstraintLayout searchLayout, ShimmerFrameLayout shimmerViewContainer, ShimmerFrameLayout shimmerViewContainer1, ShimmerFrameLayout shimmerViewContainer10, ShimmerFrameLayout shimmerViewContainer2, ShimmerFrameLayout shimmerViewContainer3, ShimmerFrameLayout shimmerViewContainer4, ShimmerFrameLayout shimmerViewContainer5, ShimmerFrameLayout shimmerViewContainer6, ShimmerFrameLayout shimmerViewContainer7, ShimmerFrameLayout shimmerViewContainer8, ShimmerFrameLayout shimmerViewContainer9, View spacerView, MaterialCardView styleInputContainer, ShapeableImageView styleIv, MaterialTextView styleNameTv, MaterialTextView textCounterTv, MaterialButton tryAgain, MaterialTextView userGuideTv, ConstraintLayout responseDialogContainer) {
        // root is the inflated view itself, cast in bind, so it needs no find call and is never
        // looked up by ID.
        this.root = root;
        this.advanceSettingContainer = advanceSettingContainer;
        this.recyclerView = recyclerView;
        this.cancel = cancel;
        this.generateImageBtn = generateImageBtn;
        this.generatePromptTv = generatePromptTv;
        this.getOldPromptsIv = getOldPromptsIv;
        this.hamburgerBtn = hamburgerBtn;
        // Ten container and image pairs alternate here, item10 first (ids sort item10 < item1).
        this.item10Container = item10Container;
        this.item10Image = item10Image;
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
        this.mediumNativeLayout = mediumNativeLayout;
        this.modelInputContainer = modelInputContainer;
        this.modelIv = modelIv;
        this.modelNameTv = modelNameTv;
        this.modelShimmerViewContainer = modelShimmerViewContainer;
        this.nativeContainer = nativeContainer;
        this.scrollView = scrollView;
        this.proTv = proTv;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.shimmerViewContainer = shimmerViewContainer;
        this.shimmerViewContainer1 = shimmerViewContainer1;
        this.shimmerViewContainer10 = shimmerViewContainer10;
        this.shimmerViewContainer2 = shimmerViewContainer2;
        this.shimmerViewContainer3 = shimmerViewContainer3;
        this.shimmerViewContainer4 = shimmerViewContainer4;
        this.shimmerViewContainer5 = shimmerViewContainer5;
        this.shimmerViewContainer6 = shimmerViewContainer6;
        this.shimmerViewContainer7 = shimmerViewContainer7;
        this.shimmerViewContainer8 = shimmerViewContainer8;
        this.shimmerViewContainer9 = shimmerViewContainer9;
        this.spacerView = spacerView;
        this.styleInputContainer = styleInputContainer;
        this.styleIv = styleIv;
        this.styleNameTv = styleNameTv;
        this.textCounterTv = textCounterTv;
        this.tryAgain = tryAgain;
        this.userGuideTv = userGuideTv;
        this.responseDialogContainer = responseDialogContainer;
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it. With
     * false, parent is used only by the inflater while building the view.
     */
    public static MainScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so inflate returns the layout's own root for
        // bind to cast; inflating with true would return parent instead.
        View view = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after addView, so when a required view is missing the exception is thrown with
        // the view already attached to parent.
        return bind(view);
    }

    /**
     * Java evaluates arguments left to right, so find checks IDs in the order written and the
     * first missing one stops the rest. The cast of v runs before any lookup and throws
     * ClassCastException if the root is not a ConstraintLayout. Each find result is cast to the
     * type of its parameter slot, so an ID whose view has another class also fails here.
     */
    public static MainScreenBinding bind(View v) {
        return new MainScreenBinding((ConstraintLayout) v, find(v, R.id.advanceSettingContainer), find(v, R.id.aspectRatioRv), find(v, R.id.cancel), find(v, R.id.generateImageBtn), find(v, R.id.generatePromptTv), find(v, R.id.getOldPromptsIv), find(v, R.id.hamburgerBtn),
                find(v, R.id.item10Container), find(v, R.id.item10Image), find(v, R.id.item1Container), find(v, R.id.item1Image), find(v, R.id.item2Container), find(v, R.id.item2Image), find(v, R.id.item3Container), find(v, R.id.item3Image), find(v, R.id.item4Container), find(v, R.id.item4Image),
                find(v, R.id.item5Container), find(v, R.id.item5Image), find(v, R.id.item6Container), find(v, R.id.item6Image), find(v, R.id.item7Container), find(v, R.id.item7Image), find(v, R.id.item8Container), find(v, R.id.item8Image), find(v, R.id.item9Container), find(v, R.id.item9Image),
                MediumNativeLayoutBinding.bind(find(v, R.id.mediumNativeLayout)), find(v, R.id.modelInputContainer), find(v, R.id.modelIv), find(v, R.id.modelNameTv), find(v, R.id.modelShimmerViewContainer), find(v, R.id.nativeContainer), find(v, R.id.scrollView), find(v, R.id.proTv), find(v, R.id.searchInput), find(v, R.id.searchLayout),
                find(v, R.id.shimmerViewContainer), find(v, R.id.shimmerViewContainer1), find(v, R.id.shimmerViewContainer10), find(v, R.id.shimmerViewContainer2), find(v, R.id.shimmerViewContainer3), find(v, R.id.shimmerViewContainer4), find(v, R.id.shimmerViewContainer5), find(v, R.id.shimmerViewContainer6), find(v, R.id.shimmerViewContainer7), find(v, R.id.shimmerViewContainer8), find(v, R.id.shimmerViewContainer9),
                find(v, R.id.spacerView), find(v, R.id.styleInputContainer), find(v, R.id.styleIv), find(v, R.id.styleNameTv), find(v, R.id.textCounterTv), find(v, R.id.tryAgain), find(v, R.id.userGuideTv), find(v, R.id.responseDialogContainer));
    }

    /**
     * T is inferred from the parameter slot at each call, so bind needs no explicit casts; the
     * unchecked cast takes effect where the result is passed on. ViewBindings.findChildViewById
     * searches the views beneath root, not root itself.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName gives the full name, such as <package>:id/tryAgain, giving the
            // message Missing required view with ID: <package>:id/tryAgain. If the ID is unknown
            // to the resources, getResourceName throws instead.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
