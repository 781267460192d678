/*
 * Runs a screen whose state lives in a MainViewModel scoped to the host activity, so other screens
 * of that activity see the same selected image, style, model, hint text and generation state.
 * onAttach stores the host, onCreate finds the NavController and starts a two-step
 * ActivityResultHelper launch, and onCreateView checks every required view, builds a
 * DetailScreenBinding and wires LiveData observers, click handlers and a prompt watcher to it.
 * Values flow from the view model's LiveData into observer classes that update the binding, while
 * clicks go to handler classes holding the fragment and, for some, the binding. Template
 * thumbnails from the static AdConfig.templates list fill up to fourteen slots.
 */
package com.renvomex.magicai.artify.ui.fragments.imagegenerations;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import ui.binding.DetailScreenBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.AppHelpers;
import com.google.android.gms.internal.ads.MediumNativeLayoutBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renvomex.magicai.artify.R;
import com.renvomex.magicai.artify.repository.models.remoteconfig.TemplateItem;
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel;

import generation.AdvanceSettingClick;
import generation.BaseGenerationFragment;
import generation.CancelButtonClick;
import generation.CancelClick;
import generation.GenerateImageClick;
import generation.GeneratePromptClick;
import generation.GenerationResultObserver;
import generation.GenerationStateObserver;
import generation.HamburgerClick;
import generation.Item10Click;
import generation.Item10LoadListener;
import generation.Item11Click;
import generation.Item11LoadListener;
import generation.Item12Click;
import generation.Item12LoadListener;
import generation.Item13Click;
import generation.Item13LoadListener;
import generation.Item14Click;
import generation.Item14LoadListener;
import generation.Item1Click;
import generation.Item1LoadListener;
import generation.Item2Click;
import generation.Item2LoadListener;
import generation.Item3Click;
import generation.Item3LoadListener;
import generation.Item4Click;
import generation.Item4LoadListener;
import generation.Item5Click;
import generation.Item5LoadListener;
import generation.Item6Click;
import generation.Item6LoadListener;
import generation.Item7Click;
import generation.Item7LoadListener;
import generation.Item8Click;
import generation.Item8LoadListener;
import generation.Item9Click;
import generation.Item9LoadListener;
import generation.LaunchFinishedAction;
import generation.ModelInputClick;
import generation.OldPromptsClick;
import generation.ProClick;
import generation.PromptTextWatcher;
import generation.SelectedImageObserver;
import generation.SelectedModelObserver;
import generation.SelectedStyleObserver;
import generation.StyleInputClick;
import generation.TextCounterClick;
import generation.TryAgainClick;
import generation.UploadImageClick;

import helpers.ActivityResultHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import picker.ImagePickCallback;

import app.config.AdConfig;
import common.ClipboardHelper;

/**
 * Adds view binding, observer and click wiring, template loading and the onCreate launch sequence
 * on top of BaseGenerationFragment; lifecycle order matters, since onAttach must have stored the
 * host before onCreate and onCreateView read it.
 */
public final class ImageToImageFragment extends BaseGenerationFragment {
    public static final int DEFAULT_STATE = 0;

    /**
     * Non-null only from the end of onCreateView until onDestroyView sets it back to null. updateTemplateItems checks for
     * null, but onPause does not.
     */
    public DetailScreenBinding binding;
    /**
     * Host context saved in onAttach; updateTemplateItems uses it to start Glide requests and
     * skips the image load, though not the click wiring, when it is null.
     */
    public Context context;
    /**
     * Resolves MainViewModel from the host activity's ViewModelStore, creation extras and default
     * factory, so every fragment of the activity using this scope gets the same instance. Nothing
     * is resolved until the first getValue, and that call needs the fragment attached because each
     * provider calls requireActivity.
     */
    public final kotlin.Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ActivityViewModelStoreProvider(this),
            new ActivityCreationExtrasProvider(this),
            new ActivityViewModelFactoryProvider(this)
    );
    /**
     * Set in onCreate; findNavController throws IllegalStateException when this fragment is not
     * placed under a NavHostFragment.
     */
    public NavController navController;
    public AnimatorSet loadingAnimator;
    public int selectedIndex;
    /**
     * Registered in a field initializer because registerForActivityResult has to be called before
     * the fragment is created; GetContent takes a MIME type string as input and hands the picked
     * content Uri, or null when the user backs out, to ImagePickCallback.
     */
    public final ActivityResultLauncher<String> pickImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ImagePickCallback(this));

    /**
     * Host cast to AppCompatActivity in onAttach; read for event logging in onCreateView and
     * passed to ActivityResultHelper in onCreate, both of which run after onAttach.
     */
    public AppCompatActivity hostActivity;

    /**
     * Inflates the layout, verifies every required child through a nested chain of lookups, builds
     * the DetailScreenBinding, then wires observers, click handlers and the text watcher before
     * filling the template slots. Returns the binding's root, which is the inflated view itself,
     * or throws if any child is absent.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Written on the activity-scoped MainViewModel each time this view is created, before
        // anything else reads the shared state; nothing in this class sets it back.
        getMainViewModel().imageToImageMode = true;
        // attachToRoot is false because the container only supplies layout params; the fragment
        // manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_image_to_image, container, false);
        // Every view of the layout is looked up in turn; the first missing one is reported by its resource name
        int id = R.id.advanceSettingContainer;
        // Example: if cancelBtn were absent, id would hold R.id.cancelBtn when control falls out
        // of the chain, and the exception message would end with that id's full resource name.
        MaterialCardView advanceSettingContainer = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.advanceSettingContainer);
        if (advanceSettingContainer != null) {
            id = R.id.advanceSettingTv;
            // A view tested only for presence, like this one, must exist in the layout but is
            // neither kept in a local nor passed to the binding.
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.advanceSettingTv) != null) {
            id = R.id.animationView;
            if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animationView) != null) {
            id = R.id.arrowIv;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.arrowIv) != null) {
            id = R.id.cancel;
            MaterialButton cancel = (MaterialButton) ViewBindings.findChildViewById(view, R.id.cancel);
            if (cancel != null) {
            id = R.id.cancelBtn;
            AppCompatImageView cancelBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.cancelBtn);
            if (cancelBtn != null) {
            id = R.id.chooseImageTv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.chooseImageTv) != null) {
            id = R.id.generateImageBtn;
            // Kept in a local because it is a DetailScreenBinding constructor argument; the
            // arguments at the constructor call are positional and must follow that constructor's
            // parameter order.
            MaterialCardView generateImageBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.generateImageBtn);
            if (generateImageBtn != null) {
            id = R.id.generatePromptTv;
            MaterialTextView generatePromptTv = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.generatePromptTv);
            if (generatePromptTv != null) {
            id = R.id.generateTv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.generateTv) != null) {
            id = R.id.getOldPromptsIv;
            AppCompatImageView getOldPromptsIv = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.getOldPromptsIv);
            if (getOldPromptsIv != null) {
            id = R.id.hamburgerBtn;
            AppCompatImageView hamburgerBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.hamburgerBtn);
            if (hamburgerBtn != null) {
            id = R.id.imageCard;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.imageCard) != null) {
            id = R.id.imageContainer;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.imageContainer) != null) {
            id = R.id.imageTitleTv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.imageTitleTv) != null) {
            // The fourteen template slots are checked as container, image and text per slot;
            // containers and images go into the binding for updateTemplateItems, while the text
            // views are only checked.
            id = R.id.item10Container;
            ConstraintLayout item10Container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item10Container);
            if (item10Container != null) {
            id = R.id.item10Image;
            ShapeableImageView item10Image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.item10Image);
            if (item10Image != null) {
            id = R.id.item10Text;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.item10Text) != null) {
            id = R.id.item11Container;
            ConstraintLayout item11Container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item11Container);
            if (item11Container != null) {
            id = R.id.item11Image;
            ShapeableImageView item11Image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.item11Image);
            if (item11Image != null) {
            id = R.id.item11Text;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.item11Text) != null) {
            id = R.id.item12Container;
            ConstraintLayout item12Container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item12Container);
            if (item12Container != null) {
            id = R.id.item12Image;
            ShapeableImageView item12Image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.item12Image);
            if (item12Image != null) {
            id = R.id.item12Text;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.item12Text) != null) {
            id = R.id.item13Container;
            ConstraintLayout item13Container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item13Container);
            if (item13Container != null) {
            id = R.id.item13Image;
            ShapeableImageView item13Image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.item13Image);
            if (item13Image != null) {
            id = R.id.item13Text;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.item13Text) != null) {
            id = R.id.item14Container;
            ConstraintLayout item14Container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item14Container);
            if (item14Container != null) {
            id = R.id.item14Image;
            ShapeableImageView item14Image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.item14Image);
            if (item14Image != null) {
            id = R.id.item14Text;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.item14Text) != null) {
            id = R.id.item1Container;
            ConstraintLayout item1Container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item1Container);
            if (item1Container != null) {
            id = R.id.item1Image;
            ShapeableImageView item1Image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.item1Image);
            if (item1Image != null) {
            id = R.id.item1Text;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.item1Text) != null) {
            id = R.id.item2Container;
            ConstraintLayout item2Container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item2Container);
            if (item2Container != null) {
            id = R.id.item2Image;
            ShapeableImageView item2Image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.item2Image);
            if (item2Image != null) {
            id = R.id.item2Text;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.item2Text) != null) {
            id = R.id.item3Container;
            ConstraintLayout item3Container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item3Container);
            if (item3Container != null) {
            id = R.id.item3Image;
            ShapeableImageView item3Image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.item3Image);
            if (item3Image != null) {
            id = R.id.item3Text;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.item3Text) != null) {
            id = R.id.item4Container;
            ConstraintLayout item4Container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item4Container);
            if (item4Container != null) {
            id = R.id.item4Image;
            ShapeableImageView item4Image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.item4Image);
            if (item4Image != null) {
            id = R.id.item4Text;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.item4Text) != null) {
            id = R.id.item5Container;
            ConstraintLayout item5Container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item5Container);
            if (item5Container != null) {
            id = R.id.item5Image;
            ShapeableImageView item5Image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.item5Image);
            if (item5Image != null) {
            id = R.id.item5Text;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.item5Text) != null) {
            id = R.id.item6Container;
            ConstraintLayout item6Container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item6Container);
            if (item6Container != null) {
            id = R.id.item6Image;
            ShapeableImageView item6Image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.item6Image);
            if (item6Image != null) {
            id = R.id.item6Text;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.item6Text) != null) {
            id = R.id.item7Container;
            ConstraintLayout item7Container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item7Container);
            if (item7Container != null) {
            id = R.id.item7Image;
            ShapeableImageView item7Image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.item7Image);
            if (item7Image != null) {
            id = R.id.item7Text;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.item7Text) != null) {
            id = R.id.item8Container;
            ConstraintLayout item8Container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item8Container);
            if (item8Container != null) {
            id = R.id.item8Image;
            ShapeableImageView item8Image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.item8Image);
            if (item8Image != null) {
            id = R.id.item8Text;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.item8Text) != null) {
            id = R.id.item9Container;
            ConstraintLayout item9Container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item9Container);
            if (item9Container != null) {
            id = R.id.item9Image;
            ShapeableImageView item9Image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.item9Image);
            if (item9Image != null) {
            id = R.id.item9Text;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.item9Text) != null) {
            id = R.id.mediumNativeLayout;
            // The include is looked up as a plain View and must exist like any other child; only
            // the object returned by MediumNativeLayoutBinding.bind, not the raw view, is passed
            // to the binding.
            View includeView = ViewBindings.findChildViewById(view, R.id.mediumNativeLayout);
            if (includeView != null) {
            MediumNativeLayoutBinding includeBinding = MediumNativeLayoutBinding.bind(includeView);
            id = R.id.modelInputContainer;
            MaterialCardView modelInputContainer = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.modelInputContainer);
            if (modelInputContainer != null) {
            id = R.id.modelIv;
            ShapeableImageView modelImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.modelIv);
            if (modelImage != null) {
            id = R.id.modelNameTv;
            MaterialTextView modelText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.modelNameTv);
            if (modelText != null) {
            id = R.id.modelPlaceholderIv;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.modelPlaceholderIv) != null) {
            id = R.id.modelPlaceholderTv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.modelPlaceholderTv) != null) {
            id = R.id.modelShimmerViewContainer;
            ShimmerFrameLayout modelShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.modelShimmerViewContainer);
            if (modelShimmer != null) {
            id = R.id.modelSpinnerIv;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.modelSpinnerIv) != null) {
            // Local names here differ from their ids: nativeContainer is read into contentLayout,
            // searchLayout into optionsLayout, selectedImageIv into previewImage and userGuideTv
            // into uploadHintTv; what each binding field receives is set by argument position, not
            // by these names.
            id = R.id.nativeContainer;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.nativeContainer);
            if (contentLayout != null) {
            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
            if (scrollView != null) {
            id = R.id.proTv;
            MaterialTextView proTv = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.proTv);
            if (proTv != null) {
            id = R.id.searchInput;
            // The prompt field: the hintText observer writes into it, PromptTextWatcher watches it
            // and onPause empties it.
            AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.searchInput);
            if (searchInput != null) {
            id = R.id.searchInputCard;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.searchInputCard) != null) {
            id = R.id.searchLayout;
            ConstraintLayout optionsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.searchLayout);
            if (optionsLayout != null) {
            id = R.id.selectImageTv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.selectImageTv) != null) {
            id = R.id.selectTitleTv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.selectTitleTv) != null) {
            id = R.id.selectedImageIv;
            AppCompatImageView previewImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.selectedImageIv);
            if (previewImage != null) {
            id = R.id.shapeIv;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.shapeIv) != null) {
            // The per-slot shimmer image and text views are presence checks only; the binding
            // keeps just the fifteen ShimmerFrameLayout containers that follow.
            id = R.id.shimmerItem10Iv;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.shimmerItem10Iv) != null) {
            id = R.id.shimmerItem10Tv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.shimmerItem10Tv) != null) {
            id = R.id.shimmerItem11Iv;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.shimmerItem11Iv) != null) {
            id = R.id.shimmerItem11Tv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.shimmerItem11Tv) != null) {
            id = R.id.shimmerItem12Iv;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.shimmerItem12Iv) != null) {
            id = R.id.shimmerItem12Tv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.shimmerItem12Tv) != null) {
            id = R.id.shimmerItem13Iv;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.shimmerItem13Iv) != null) {
            id = R.id.shimmerItem13Tv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.shimmerItem13Tv) != null) {
            id = R.id.shimmerItem14Iv;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.shimmerItem14Iv) != null) {
            id = R.id.shimmerItem14Tv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.shimmerItem14Tv) != null) {
            id = R.id.shimmerItem1Iv;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.shimmerItem1Iv) != null) {
            id = R.id.shimmerItem1Tv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.shimmerItem1Tv) != null) {
            id = R.id.shimmerItem2Iv;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.shimmerItem2Iv) != null) {
            id = R.id.shimmerItem2Tv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.shimmerItem2Tv) != null) {
            id = R.id.shimmerItem3Iv;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.shimmerItem3Iv) != null) {
            id = R.id.shimmerItem3Tv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.shimmerItem3Tv) != null) {
            id = R.id.shimmerItem4Iv;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.shimmerItem4Iv) != null) {
            id = R.id.shimmerItem4Tv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.shimmerItem4Tv) != null) {
            id = R.id.shimmerItem5Iv;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.shimmerItem5Iv) != null) {
            id = R.id.shimmerItem5Tv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.shimmerItem5Tv) != null) {
            id = R.id.shimmerItem6Iv;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.shimmerItem6Iv) != null) {
            id = R.id.shimmerItem6Tv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.shimmerItem6Tv) != null) {
            id = R.id.shimmerItem7Iv;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.shimmerItem7Iv) != null) {
            id = R.id.shimmerItem7Tv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.shimmerItem7Tv) != null) {
            id = R.id.shimmerItem8Iv;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.shimmerItem8Iv) != null) {
            id = R.id.shimmerItem8Tv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.shimmerItem8Tv) != null) {
            id = R.id.shimmerItem9Iv;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.shimmerItem9Iv) != null) {
            id = R.id.shimmerItem9Tv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.shimmerItem9Tv) != null) {
            id = R.id.shimmerTitleTv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.shimmerTitleTv) != null) {
            id = R.id.shimmerViewContainer;
            // The unnumbered shimmerViewContainer is separate from the fourteen numbered slot
            // shimmers; updateTemplateItems touches only the numbered ones.
            ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerViewContainer);
            if (shimmerViewContainer != null) {
            id = R.id.shimmerViewContainer1;
            ShimmerFrameLayout shimmerViewContainer1 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerViewContainer1);
            if (shimmerViewContainer1 != null) {
            id = R.id.shimmerViewContainer10;
            ShimmerFrameLayout shimmerViewContainer10 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerViewContainer10);
            if (shimmerViewContainer10 != null) {
            id = R.id.shimmerViewContainer11;
            ShimmerFrameLayout shimmerViewContainer11 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerViewContainer11);
            if (shimmerViewContainer11 != null) {
            id = R.id.shimmerViewContainer12;
            ShimmerFrameLayout shimmerViewContainer12 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerViewContainer12);
            if (shimmerViewContainer12 != null) {
            id = R.id.shimmerViewContainer13;
            ShimmerFrameLayout shimmerViewContainer13 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerViewContainer13);
            if (shimmerViewContainer13 != null) {
            id = R.id.shimmerViewContainer14;
            ShimmerFrameLayout shimmerViewContainer14 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerViewContainer14);
            if (shimmerViewContainer14 != null) {
            id = R.id.shimmerViewContainer2;
            ShimmerFrameLayout shimmerViewContainer2 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerViewContainer2);
            if (shimmerViewContainer2 != null) {
            id = R.id.shimmerViewContainer3;
            ShimmerFrameLayout shimmerViewContainer3 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerViewContainer3);
            if (shimmerViewContainer3 != null) {
            id = R.id.shimmerViewContainer4;
            ShimmerFrameLayout shimmerViewContainer4 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerViewContainer4);
            if (shimmerViewContainer4 != null) {
            id = R.id.shimmerViewContainer5;
            ShimmerFrameLayout shimmerViewContainer5 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerViewContainer5);
            if (shimmerViewContainer5 != null) {
            id = R.id.shimmerViewContainer6;
            ShimmerFrameLayout shimmerViewContainer6 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerViewContainer6);
            if (shimmerViewContainer6 != null) {
            id = R.id.shimmerViewContainer7;
            ShimmerFrameLayout shimmerViewContainer7 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerViewContainer7);
            if (shimmerViewContainer7 != null) {
            id = R.id.shimmerViewContainer8;
            ShimmerFrameLayout shimmerViewContainer8 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerViewContainer8);
            if (shimmerViewContainer8 != null) {
            id = R.id.shimmerViewContainer9;
            ShimmerFrameLayout shimmerViewContainer9 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerViewContainer9);
            if (shimmerViewContainer9 != null) {
            id = R.id.spacerView;
            // Looked up as a plain View, so any view type under this id passes the check.
            View spacerView = ViewBindings.findChildViewById(view, R.id.spacerView);
            if (spacerView != null) {
            id = R.id.styleInputContainer;
            MaterialCardView styleInputContainer = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.styleInputContainer);
            if (styleInputContainer != null) {
            id = R.id.styleIv;
            ShapeableImageView styleImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.styleIv);
            if (styleImage != null) {
            id = R.id.styleNameTv;
            MaterialTextView styleText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.styleNameTv);
            if (styleText != null) {
            id = R.id.textCounterTv;
            MaterialTextView textCounterTv = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.textCounterTv);
            if (textCounterTv != null) {
            id = R.id.titleText;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.titleText) != null) {
            id = R.id.toolBar;
            if ((MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolBar) != null) {
            id = R.id.tryAgain;
            MaterialButton tryAgain = (MaterialButton) ViewBindings.findChildViewById(view, R.id.tryAgain);
            if (tryAgain != null) {
            id = R.id.uploadImageTv;
            MaterialTextView uploadImageTv = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.uploadImageTv);
            if (uploadImageTv != null) {
            id = R.id.userGuideTv;
            MaterialTextView uploadHintTv = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.userGuideTv);
            if (uploadHintTv != null) {
            id = R.id.userIv;
            // Last check of the chain; only when every lookup has succeeded does control reach the
            // binding construction, and the method then returns from inside this block.
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.userIv) != null) {
                // The root is the inflated view cast to ConstraintLayout, so the layout's root
                // element must be one or this throws ClassCastException; argument order must match
                // DetailScreenBinding's constructor exactly.
                DetailScreenBinding detailScreenBinding = new DetailScreenBinding((ConstraintLayout) view,
                        advanceSettingContainer, cancel, cancelBtn, generateImageBtn, generatePromptTv,
                        getOldPromptsIv, hamburgerBtn, item10Container, item10Image, item11Container,
                        item11Image, item12Container, item12Image, item13Container, item13Image,
                        item14Container, item14Image, item1Container, item1Image,
                        item2Container, item2Image, item3Container, item3Image,
                        item4Container, item4Image, item5Container, item5Image,
                        item6Container, item6Image, item7Container, item7Image,
                        item8Container, item8Image, item9Container, item9Image, includeBinding,
                        modelInputContainer, modelImage, modelText, modelShimmer,
                        contentLayout, scrollView, proTv, searchInput,
                        optionsLayout, previewImage, shimmerViewContainer, shimmerViewContainer1,
                        shimmerViewContainer10, shimmerViewContainer11, shimmerViewContainer12,
                        shimmerViewContainer13, shimmerViewContainer14, shimmerViewContainer2,
                        shimmerViewContainer3, shimmerViewContainer4, shimmerViewContainer5,
                        shimmerViewContainer6, shimmerViewContainer7, shimmerViewContainer8,
                        shimmerViewContainer9, spacerView, styleInputContainer, styleImage,
                        styleText, textCounterTv, tryAgain, uploadImageTv, uploadHintTv);
                // Stored before observers and handlers are set up, because updateTemplateItems
                // below reads this.binding and returns at once while it is null.
                this.binding = detailScreenBinding;
                // The screen event is logged only when onAttach has set hostActivity and that
                // activity has an Application; otherwise logging is skipped without error.
                Activity activity = this.hostActivity;
                if (activity != null) {
                    Application application = activity.getApplication();
                    if (application != null) {
                        AppHelpers.logEvent(application, "image_remix_screen", null, null);
                    }
                }
                // Tied to the view lifecycle, so these observers stop when the view is destroyed
                // and a recreated view registers a fresh set without doubling up; LiveData hands
                // each new observer the latest value once the view is started.
                getMainViewModel().selectedImage.observe(getViewLifecycleOwner(), new LiveDataObserverAdapter(new SelectedImageObserver(detailScreenBinding, this)));
                getMainViewModel().selectedStyle.observe(getViewLifecycleOwner(), new LiveDataObserverAdapter(new SelectedStyleObserver(detailScreenBinding, this)));
                getMainViewModel().selectedModel.observe(getViewLifecycleOwner(), new LiveDataObserverAdapter(new SelectedModelObserver(detailScreenBinding, this)));
                // Unlike its neighbours, this observer is given only the fragment and no binding.
                getMainViewModel().generationResult.observe(getViewLifecycleOwner(), new LiveDataObserverAdapter(new GenerationResultObserver(this)));
                getMainViewModel().generationState.observe(getViewLifecycleOwner(), new LiveDataObserverAdapter(new GenerationStateObserver(detailScreenBinding, this)));
                // A prompt picked in the prompt history goes into the box once.
                getMainViewModel().hintText.observe(getViewLifecycleOwner(), hint -> {
                    // Clearing to null after use stops the observer of a recreated view from
                    // receiving the same hint again; setValue(null) re-enters this lambda with
                    // null, which this check skips.
                    if (hint != null) {
                        // This setText fires PromptTextWatcher, since LiveData delivers only after
                        // the view lifecycle has started, by which time the watcher below is
                        // attached.
                        detailScreenBinding.searchInput.setText(hint);
                        getMainViewModel().hintText.setValue(null);
                    }
                });
                // Handlers given detailScreenBinding keep that exact instance. They still refer to
                // it after onDestroyView clears this.binding.
                ClipboardHelper.setSafeOnClickListener(detailScreenBinding.uploadImageTv, new UploadImageClick(this));
                // Of the thirteen click registrations here, six receive the binding (cancelBtn,
                // cancel, tryAgain, generatePromptTv, generateImageBtn, textCounterTv) and the
                // other seven receive only the fragment.
                ClipboardHelper.setSafeOnClickListener(detailScreenBinding.cancelBtn, new CancelButtonClick(detailScreenBinding, this));
                ClipboardHelper.setSafeOnClickListener(detailScreenBinding.hamburgerBtn, new HamburgerClick(this));
                ClipboardHelper.setSafeOnClickListener(detailScreenBinding.cancel, new CancelClick(detailScreenBinding, this));
                ClipboardHelper.setSafeOnClickListener(detailScreenBinding.tryAgain, new TryAgainClick(detailScreenBinding, this));
                ClipboardHelper.setSafeOnClickListener(detailScreenBinding.proTv, new ProClick(this));
                ClipboardHelper.setSafeOnClickListener(detailScreenBinding.getOldPromptsIv, new OldPromptsClick(this));
                ClipboardHelper.setSafeOnClickListener(detailScreenBinding.generatePromptTv, new GeneratePromptClick(detailScreenBinding, this));
                ClipboardHelper.setSafeOnClickListener(detailScreenBinding.styleInputContainer, new StyleInputClick(this));
                ClipboardHelper.setSafeOnClickListener(detailScreenBinding.modelInputContainer, new ModelInputClick(this));
                ClipboardHelper.setSafeOnClickListener(detailScreenBinding.advanceSettingContainer, new AdvanceSettingClick(this));
                ClipboardHelper.setSafeOnClickListener(detailScreenBinding.generateImageBtn, new GenerateImageClick(detailScreenBinding, this));
                ClipboardHelper.setSafeOnClickListener(detailScreenBinding.textCounterTv, new TextCounterClick(detailScreenBinding, this));
                // Added once per view creation to the newly inflated EditText, so watchers do not
                // pile up across view recreations; it is given the binding, not the fragment.
                PromptTextWatcher promptTextWatcher = new PromptTextWatcher(detailScreenBinding);
                detailScreenBinding.searchInput.addTextChangedListener(promptTextWatcher);
                // Run last, once this.binding is set, so the template slots are filled again on
                // every view creation.
                updateTemplateItems();
                // Same object as the inflated view, so the returned hierarchy is the one all
                // lookups above were made on.
                return this.binding.root;
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
            }
        }
        // Reached only when some lookup in the chain returned null; id then holds that view's id,
        // and getResourceName turns it into the package:type/entry form.
        String resourceName = view.getResources().getResourceName(id);
        // Thrown as a NullPointerException naming the missing view, so the stack trace identifies
        // which layout child is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * In the fragment lifecycle this follows onPause, so onPause still sees the binding; after it,
     * updateTemplateItems does nothing until the next onCreateView, while observers and handlers
     * given the local binding keep their own reference.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Empties the prompt field each time the fragment pauses, so text typed before leaving is gone
     * when the user returns; reads this.binding directly, relying on onPause coming after
     * onCreateView and before onDestroyView.
     */
    @Override
    public final void onPause() {
        super.onPause();
        DetailScreenBinding detailScreenBinding = this.binding;
        Editable text = detailScreenBinding.searchInput.getText();
        // getText of the EditText may return null, and the clear is skipped in that case.
        if (text != null) {
            text.clear();
        }
    }

    /**
     * Fills up to fourteen template slots from AdConfig.templates, slot n taking the entry at
     * index n-1 only when the list has more than n-1 entries. With 3 templates, slots 1 to 3 are
     * set up and slots 4 to 14 keep whatever the layout gives them; entries past the fourteenth
     * are never shown. Does nothing while binding is null.
     */
    public final void updateTemplateItems() {
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            // isEmpty is the same test as size() > 0, matching the size() > n-1 guards of the
            // later slots.
            if (!AdConfig.templates.isEmpty()) {
                View item1Container = detailScreenBinding.item1Container;
                // INVISIBLE rather than GONE keeps the slot's space in the layout while it is
                // hidden and its shimmer placeholder is shown.
                item1Container.setVisibility(View.INVISIBLE);
                View shimmerViewContainer1 = detailScreenBinding.shimmerViewContainer1;
                shimmerViewContainer1.setVisibility(View.VISIBLE);
                // The guard above ensures index 0 exists for this read.
                TemplateItem templateItem = AdConfig.templates.get(0);
                Context context = this.context;
                // Without a context no image request is made, but the click handler below is still
                // attached to the container.
                if (context != null) {
                    // Glide loads the template URL into item1Image; Item1LoadListener is given the
                    // binding and fragment and receives the outcome of this request.
                    Glide.with(context).load(templateItem.getUrl()).listener(new Item1LoadListener(detailScreenBinding, this)).into(detailScreenBinding.item1Image);
                }
                // The handler captures this slot's own TemplateItem, so each container reacts with
                // the entry at its index.
                ClipboardHelper.setSafeOnClickListener(item1Container, new Item1Click(this, detailScreenBinding, templateItem));
            }
            // Each later slot repeats slot 1's steps in the same order with index n-1 and its own
            // numbered views, listener class and click class: hide container, show shimmer, load
            // image, attach click.
            if (AdConfig.templates.size() > 1) {
                View item2Container = detailScreenBinding.item2Container;
                item2Container.setVisibility(View.INVISIBLE);
                View shimmerViewContainer2 = detailScreenBinding.shimmerViewContainer2;
                shimmerViewContainer2.setVisibility(View.VISIBLE);
                TemplateItem templateItem2 = AdConfig.templates.get(1);
                Context context2 = this.context;
                if (context2 != null) {
                    Glide.with(context2).load(templateItem2.getUrl()).listener(new Item2LoadListener(detailScreenBinding, this)).into(detailScreenBinding.item2Image);
                }
                ClipboardHelper.setSafeOnClickListener(item2Container, new Item2Click(this, detailScreenBinding, templateItem2));
            }
            if (AdConfig.templates.size() > 2) {
                View item3Container = detailScreenBinding.item3Container;
                item3Container.setVisibility(View.INVISIBLE);
                View shimmerViewContainer3 = detailScreenBinding.shimmerViewContainer3;
                shimmerViewContainer3.setVisibility(View.VISIBLE);
                TemplateItem templateItem3 = AdConfig.templates.get(2);
                Context context3 = this.context;
                if (context3 != null) {
                    Glide.with(context3).load(templateItem3.getUrl()).listener(new Item3LoadListener(detailScreenBinding, this)).into(detailScreenBinding.item3Image);
                }
                ClipboardHelper.setSafeOnClickListener(item3Container, new Item3Click(this, detailScreenBinding, templateItem3));
            }
            if (AdConfig.templates.size() > 3) {
                View item4Container = detailScreenBinding.item4Container;
                item4Container.setVisibility(View.INVISIBLE);
                View shimmerViewContainer4 = detailScreenBinding.shimmerViewContainer4;
                shimmerViewContainer4.setVisibility(View.VISIBLE);
                TemplateItem templateItem4 = AdConfig.templates.get(3);
                Context context4 = this.context;
                if (context4 != null) {
                    Glide.with(context4).load(templateItem4.getUrl()).listener(new Item4LoadListener(detailScreenBinding, this)).into(detailScreenBinding.item4Image);
                }
                ClipboardHelper.setSafeOnClickListener(item4Container, new Item4Click(this, detailScreenBinding, templateItem4));
            }
            if (AdConfig.templates.size() > 4) {
                View item5Container = detailScreenBinding.item5Container;
                item5Container.setVisibility(View.INVISIBLE);
                View shimmerViewContainer5 = detailScreenBinding.shimmerViewContainer5;
                shimmerViewContainer5.setVisibility(View.VISIBLE);
                TemplateItem templateItem5 = AdConfig.templates.get(4);
                Context context5 = this.context;
                if (context5 != null) {
                    Glide.with(context5).load(templateItem5.getUrl()).listener(new Item5LoadListener(detailScreenBinding, this)).into(detailScreenBinding.item5Image);
                }
                ClipboardHelper.setSafeOnClickListener(item5Container, new Item5Click(this, detailScreenBinding, templateItem5));
            }
            if (AdConfig.templates.size() > 5) {
                View item6Container = detailScreenBinding.item6Container;
                item6Container.setVisibility(View.INVISIBLE);
                View shimmerViewContainer6 = detailScreenBinding.shimmerViewContainer6;
                shimmerViewContainer6.setVisibility(View.VISIBLE);
                TemplateItem templateItem6 = AdConfig.templates.get(5);
                Context context6 = this.context;
                if (context6 != null) {
                    Glide.with(context6).load(templateItem6.getUrl()).listener(new Item6LoadListener(detailScreenBinding, this)).into(detailScreenBinding.item6Image);
                }
                ClipboardHelper.setSafeOnClickListener(item6Container, new Item6Click(this, detailScreenBinding, templateItem6));
            }
            if (AdConfig.templates.size() > 6) {
                // This slot reads its template before changing visibility; the order has no effect
                // because neither step depends on the other.
                TemplateItem templateItem7 = AdConfig.templates.get(6);
                View item7Container = detailScreenBinding.item7Container;
                item7Container.setVisibility(View.INVISIBLE);
                View shimmerViewContainer7 = detailScreenBinding.shimmerViewContainer7;
                shimmerViewContainer7.setVisibility(View.VISIBLE);
                Context context7 = this.context;
                if (context7 != null) {
                    Glide.with(context7).load(templateItem7.getUrl()).listener(new Item7LoadListener(detailScreenBinding, this)).into(detailScreenBinding.item7Image);
                }
                ClipboardHelper.setSafeOnClickListener(item7Container, new Item7Click(this, detailScreenBinding, templateItem7));
            }
            if (AdConfig.templates.size() > 7) {
                View item8Container = detailScreenBinding.item8Container;
                item8Container.setVisibility(View.INVISIBLE);
                View shimmerViewContainer8 = detailScreenBinding.shimmerViewContainer8;
                shimmerViewContainer8.setVisibility(View.VISIBLE);
                TemplateItem templateItem8 = AdConfig.templates.get(7);
                Context context8 = this.context;
                if (context8 != null) {
                    Glide.with(context8).load(templateItem8.getUrl()).listener(new Item8LoadListener(detailScreenBinding, this)).into(detailScreenBinding.item8Image);
                }
                ClipboardHelper.setSafeOnClickListener(item8Container, new Item8Click(this, detailScreenBinding, templateItem8));
            }
            if (AdConfig.templates.size() > 8) {
                View item9Container = detailScreenBinding.item9Container;
                item9Container.setVisibility(View.INVISIBLE);
                View shimmerViewContainer9 = detailScreenBinding.shimmerViewContainer9;
                shimmerViewContainer9.setVisibility(View.VISIBLE);
                TemplateItem templateItem9 = AdConfig.templates.get(8);
                Context context9 = this.context;
                if (context9 != null) {
                    Glide.with(context9).load(templateItem9.getUrl()).listener(new Item9LoadListener(detailScreenBinding, this)).into(detailScreenBinding.item9Image);
                }
                ClipboardHelper.setSafeOnClickListener(item9Container, new Item9Click(this, detailScreenBinding, templateItem9));
            }
            if (AdConfig.templates.size() > 9) {
                View item10Container = detailScreenBinding.item10Container;
                item10Container.setVisibility(View.INVISIBLE);
                View shimmerViewContainer10 = detailScreenBinding.shimmerViewContainer10;
                shimmerViewContainer10.setVisibility(View.VISIBLE);
                // From slot 10 on, the locals named item10 to item14 hold TemplateItem entries,
                // not views.
                TemplateItem item10 = AdConfig.templates.get(9);
                Context context10 = this.context;
                if (context10 != null) {
                    Glide.with(context10).load(item10.getUrl()).listener(new Item10LoadListener(detailScreenBinding, this)).into(detailScreenBinding.item10Image);
                }
                ClipboardHelper.setSafeOnClickListener(item10Container, new Item10Click(this, detailScreenBinding, item10));
            }
            if (AdConfig.templates.size() > 10) {
                View item11Container = detailScreenBinding.item11Container;
                item11Container.setVisibility(View.INVISIBLE);
                View shimmerViewContainer11 = detailScreenBinding.shimmerViewContainer11;
                shimmerViewContainer11.setVisibility(View.VISIBLE);
                TemplateItem item11 = AdConfig.templates.get(10);
                Context context11 = this.context;
                if (context11 != null) {
                    Glide.with(context11).load(item11.getUrl()).listener(new Item11LoadListener(detailScreenBinding, this)).into(detailScreenBinding.item11Image);
                }
                ClipboardHelper.setSafeOnClickListener(item11Container, new Item11Click(this, detailScreenBinding, item11));
            }
            if (AdConfig.templates.size() > 11) {
                View item12Container = detailScreenBinding.item12Container;
                item12Container.setVisibility(View.INVISIBLE);
                View shimmerViewContainer12 = detailScreenBinding.shimmerViewContainer12;
                shimmerViewContainer12.setVisibility(View.VISIBLE);
                TemplateItem item12 = AdConfig.templates.get(11);
                Context context12 = this.context;
                if (context12 != null) {
                    Glide.with(context12).load(item12.getUrl()).listener(new Item12LoadListener(detailScreenBinding, this)).into(detailScreenBinding.item12Image);
                }
                ClipboardHelper.setSafeOnClickListener(item12Container, new Item12Click(this, detailScreenBinding, item12));
            }
            if (AdConfig.templates.size() > 12) {
                View item13Container = detailScreenBinding.item13Container;
                item13Container.setVisibility(View.INVISIBLE);
                View shimmerViewContainer13 = detailScreenBinding.shimmerViewContainer13;
                shimmerViewContainer13.setVisibility(View.VISIBLE);
                TemplateItem item13 = AdConfig.templates.get(12);
                Context context13 = this.context;
                if (context13 != null) {
                    Glide.with(context13).load(item13.getUrl()).listener(new Item13LoadListener(detailScreenBinding, this)).into(detailScreenBinding.item13Image);
                }
                ClipboardHelper.setSafeOnClickListener(item13Container, new Item13Click(this, detailScreenBinding, item13));
            }
            // Index 13 is the last one read here, so a list longer than fourteen entries changes
            // nothing on this screen.
            if (AdConfig.templates.size() > 13) {
                View item14Container = detailScreenBinding.item14Container;
                item14Container.setVisibility(View.INVISIBLE);
                View shimmerViewContainer14 = detailScreenBinding.shimmerViewContainer14;
                shimmerViewContainer14.setVisibility(View.VISIBLE);
                TemplateItem item14 = AdConfig.templates.get(13);
                Context context14 = this.context;
                if (context14 != null) {
                    Glide.with(context14).load(item14.getUrl()).listener(new Item14LoadListener(detailScreenBinding, this)).into(detailScreenBinding.item14Image);
                }
                ClipboardHelper.setSafeOnClickListener(item14Container, new Item14Click(this, detailScreenBinding, item14));
            }
        }
    }

    /**
     * Keeps the context and casts it to AppCompatActivity, which throws ClassCastException if the
     * host is any other kind of context. Runs before onCreate and onCreateView, so both can read
     * hostActivity.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.hostActivity = (AppCompatActivity) context;
    }

    /**
     * Runs once per fragment creation, not per view, so the NavController lookup and the launch
     * sequence are not repeated when only the view is recreated.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // findNavController walks up the fragment hierarchy, so this must run with the fragment
        // already under a NavHostFragment.
        this.navController = NavHostFragment.findNavController(this);
        // Once the first launch finishes, the helper is launched a second time
        final class RelaunchAction extends Lambda implements Function0 {
            /**
             * A local class, so each instance reaches the enclosing fragment through
             * ImageToImageFragment.this; super(0) records the function's arity of zero.
             */
            RelaunchAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // hostActivity is read when the action runs, not when onCreate runs, so it uses whatever
                // value the field holds at that moment.
                ImageToImageFragment fragment = ImageToImageFragment.this;
                // Second launch: NoOpNestedAction fills the second argument and
                // LaunchFinishedAction, holding the fragment, fills the place RelaunchAction had
                // in the first call.
                ActivityResultHelper.launch(fragment.hostActivity, NoOpNestedAction.INSTANCE, new LaunchFinishedAction(fragment));
                // Unit is the result a Function0 used as a Kotlin no-result callback must return.
                return Unit.INSTANCE;
            }
        }
        // First launch passes hostActivity as set by onAttach; RelaunchAction goes in the third
        // argument, and the second launch happens only when the helper invokes it.
        ActivityResultHelper.launch(hostActivity, NoOpAction.INSTANCE, new RelaunchAction());
    }

    /**
     * The first call performs the lazy lookup and later calls return the cached instance; calling
     * before onAttach throws from requireActivity inside the providers.
     */
    public final MainViewModel getMainViewModel() {
        return (MainViewModel) viewModelDelegate.getValue();
    }
}
