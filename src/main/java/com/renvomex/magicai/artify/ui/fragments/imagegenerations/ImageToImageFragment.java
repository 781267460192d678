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
 * Fragment built on DetailScreenBinding. It feeds the shared MainViewModel's selected image,
 * style, model and generation values into the views, and fills up to 14 template tiles from
 * AdConfig.templates.
 */
public final class ImageToImageFragment extends BaseGenerationFragment {
    public static final int DEFAULT_STATE = 0;

    /**
     * Non-null only from the end of onCreateView until onDestroyView sets it back to null. updateTemplateItems checks for
     * null, but onPause does not.
     */
    public DetailScreenBinding binding;
    public Context context;
    /**
     * All three providers read from the host activity, not from this fragment, so the
     * MainViewModel comes from the activity's store. Every fragment of that activity that asks for
     * MainViewModel this way gets the same instance.
     */
    public final kotlin.Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ActivityViewModelStoreProvider(this),
            new ActivityCreationExtrasProvider(this),
            new ActivityViewModelFactoryProvider(this)
    );
    public NavController navController;
    public AnimatorSet loadingAnimator;
    public int selectedIndex;
    /**
     * Created once per fragment instance, when the object is constructed, with ImagePickCallback
     * holding this fragment.
     */
    public final ActivityResultLauncher<String> pickImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ImagePickCallback(this));

    public AppCompatActivity hostActivity;

    /**
     * Inflates the layout and looks up every required view in a fixed order. It then wraps the
     * views in a DetailScreenBinding, stores it, and attaches observers, click handlers and the
     * prompt watcher. If the layout lacks any looked-up view, it throws NullPointerException
     * naming that view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set on the activity-scoped view model. It therefore stays true after this view is gone
        // unless other code resets it.
        getMainViewModel().imageToImageMode = true;
        // The container only supplies layout parameters. The inflated root is returned below
        // rather than attached here.
        View view = inflater.inflate(R.layout.fragment_image_to_image, container, false);
        // Every view of the layout is looked up in turn; the first missing one is reported by its resource name
        int id = 2131361924;
        MaterialCardView advanceSettingContainer = (MaterialCardView) ViewBindings.findChildViewById(view, 2131361924);
        if (advanceSettingContainer != null) {
            id = 2131361925;
            // Views that are only tested against null and not kept must still exist. A missing one
            // fails the whole build just like a kept one.
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131361925) != null) {
            id = 2131361935;
            if ((LottieAnimationView) ViewBindings.findChildViewById(view, 2131361935) != null) {
            id = 2131361943;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131361943) != null) {
            id = 2131361979;
            MaterialButton cancel = (MaterialButton) ViewBindings.findChildViewById(view, 2131361979);
            if (cancel != null) {
            id = 2131361981;
            AppCompatImageView cancelBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131361981);
            if (cancelBtn != null) {
            id = 2131362014;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362014) != null) {
            id = 2131362134;
            MaterialCardView generateImageBtn = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362134);
            if (generateImageBtn != null) {
            id = 2131362138;
            MaterialTextView generatePromptTv = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362138);
            if (generatePromptTv != null) {
            id = 2131362139;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362139) != null) {
            id = 2131362140;
            AppCompatImageView getOldPromptsIv = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362140);
            if (getOldPromptsIv != null) {
            id = 2131362156;
            AppCompatImageView hamburgerBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362156);
            if (hamburgerBtn != null) {
            id = 2131362175;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131362175) != null) {
            id = 2131362184;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362184) != null) {
            id = 2131362185;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362185) != null) {
            id = 2131362189;
            ConstraintLayout item10Container = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362189);
            if (item10Container != null) {
            id = 2131362190;
            ShapeableImageView item10Image = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362190);
            if (item10Image != null) {
            id = 2131362191;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362191) != null) {
            id = 2131362192;
            ConstraintLayout item11Container = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362192);
            if (item11Container != null) {
            id = 2131362193;
            ShapeableImageView item11Image = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362193);
            if (item11Image != null) {
            id = 2131362194;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362194) != null) {
            id = 2131362195;
            ConstraintLayout item12Container = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362195);
            if (item12Container != null) {
            id = 2131362196;
            ShapeableImageView item12Image = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362196);
            if (item12Image != null) {
            id = 2131362197;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362197) != null) {
            id = 2131362198;
            ConstraintLayout item13Container = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362198);
            if (item13Container != null) {
            id = 2131362199;
            ShapeableImageView item13Image = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362199);
            if (item13Image != null) {
            id = 2131362200;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362200) != null) {
            id = 2131362201;
            ConstraintLayout item14Container = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362201);
            if (item14Container != null) {
            id = 2131362202;
            ShapeableImageView item14Image = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362202);
            if (item14Image != null) {
            id = 2131362203;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362203) != null) {
            id = 2131362204;
            ConstraintLayout item1Container = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362204);
            if (item1Container != null) {
            id = 2131362205;
            ShapeableImageView item1Image = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362205);
            if (item1Image != null) {
            id = 2131362206;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362206) != null) {
            id = 2131362207;
            ConstraintLayout item2Container = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362207);
            if (item2Container != null) {
            id = 2131362208;
            ShapeableImageView item2Image = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362208);
            if (item2Image != null) {
            id = 2131362209;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362209) != null) {
            id = 2131362210;
            ConstraintLayout item3Container = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362210);
            if (item3Container != null) {
            id = 2131362211;
            ShapeableImageView item3Image = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362211);
            if (item3Image != null) {
            id = 2131362212;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362212) != null) {
            id = 2131362213;
            ConstraintLayout item4Container = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362213);
            if (item4Container != null) {
            id = 2131362214;
            ShapeableImageView item4Image = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362214);
            if (item4Image != null) {
            id = 2131362215;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362215) != null) {
            id = 2131362216;
            ConstraintLayout item5Container = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362216);
            if (item5Container != null) {
            id = 2131362217;
            ShapeableImageView item5Image = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362217);
            if (item5Image != null) {
            id = 2131362218;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362218) != null) {
            id = 2131362219;
            ConstraintLayout item6Container = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362219);
            if (item6Container != null) {
            id = 2131362220;
            ShapeableImageView item6Image = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362220);
            if (item6Image != null) {
            id = 2131362221;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362221) != null) {
            id = 2131362222;
            ConstraintLayout item7Container = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362222);
            if (item7Container != null) {
            id = 2131362223;
            ShapeableImageView item7Image = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362223);
            if (item7Image != null) {
            id = 2131362224;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362224) != null) {
            id = 2131362225;
            ConstraintLayout item8Container = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362225);
            if (item8Container != null) {
            id = 2131362226;
            ShapeableImageView item8Image = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362226);
            if (item8Image != null) {
            id = 2131362227;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362227) != null) {
            id = 2131362228;
            ConstraintLayout item9Container = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362228);
            if (item9Container != null) {
            id = 2131362229;
            ShapeableImageView item9Image = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362229);
            if (item9Image != null) {
            id = 2131362230;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362230) != null) {
            id = 2131362283;
            View includeView = ViewBindings.findChildViewById(view, 2131362283);
            if (includeView != null) {
            // The included view is wrapped in its own binding, so the view found under this id
            // must be the root of that included layout.
            MediumNativeLayoutBinding includeBinding = MediumNativeLayoutBinding.bind(includeView);
            id = 2131362288;
            MaterialCardView modelInputContainer = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362288);
            if (modelInputContainer != null) {
            id = 2131362289;
            ShapeableImageView modelImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362289);
            if (modelImage != null) {
            id = 2131362290;
            MaterialTextView modelText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362290);
            if (modelText != null) {
            id = 2131362291;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362291) != null) {
            id = 2131362292;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362292) != null) {
            id = 2131362293;
            ShimmerFrameLayout modelShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362293);
            if (modelShimmer != null) {
            id = 2131362294;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362294) != null) {
            id = 2131362334;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362334);
            if (contentLayout != null) {
            id = 2131362350;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131362350);
            if (scrollView != null) {
            id = 2131362391;
            MaterialTextView proTv = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362391);
            if (proTv != null) {
            id = 2131362398;
            AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131362398);
            if (searchInput != null) {
            id = 2131362400;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131362400) != null) {
            id = 2131362420;
            ConstraintLayout optionsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362420);
            if (optionsLayout != null) {
            id = 2131362480;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362480) != null) {
            id = 2131362482;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362482) != null) {
            id = 2131362484;
            AppCompatImageView previewImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362484);
            if (previewImage != null) {
            id = 2131362490;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362490) != null) {
            id = 2131362491;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362491) != null) {
            id = 2131362492;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362492) != null) {
            id = 2131362493;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362493) != null) {
            id = 2131362494;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362494) != null) {
            id = 2131362495;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362495) != null) {
            id = 2131362496;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362496) != null) {
            id = 2131362497;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362497) != null) {
            id = 2131362498;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362498) != null) {
            id = 2131362499;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362499) != null) {
            id = 2131362500;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362500) != null) {
            id = 2131362501;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362501) != null) {
            id = 2131362502;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362502) != null) {
            id = 2131362503;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362503) != null) {
            id = 2131362504;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362504) != null) {
            id = 2131362505;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362505) != null) {
            id = 2131362506;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362506) != null) {
            id = 2131362507;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362507) != null) {
            id = 2131362508;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362508) != null) {
            id = 2131362509;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362509) != null) {
            id = 2131362510;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362510) != null) {
            id = 2131362511;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362511) != null) {
            id = 2131362512;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362512) != null) {
            id = 2131362513;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362513) != null) {
            id = 2131362514;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362514) != null) {
            id = 2131362515;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362515) != null) {
            id = 2131362516;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362516) != null) {
            id = 2131362517;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131362517) != null) {
            id = 2131362518;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362518) != null) {
            id = 2131362519;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362519) != null) {
            id = 2131362520;
            ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362520);
            if (shimmerViewContainer != null) {
            id = 2131362521;
            ShimmerFrameLayout shimmerViewContainer1 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362521);
            if (shimmerViewContainer1 != null) {
            id = 2131362522;
            ShimmerFrameLayout shimmerViewContainer10 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362522);
            if (shimmerViewContainer10 != null) {
            id = 2131362523;
            ShimmerFrameLayout shimmerViewContainer11 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362523);
            if (shimmerViewContainer11 != null) {
            id = 2131362524;
            ShimmerFrameLayout shimmerViewContainer12 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362524);
            if (shimmerViewContainer12 != null) {
            id = 2131362525;
            ShimmerFrameLayout shimmerViewContainer13 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362525);
            if (shimmerViewContainer13 != null) {
            id = 2131362526;
            ShimmerFrameLayout shimmerViewContainer14 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362526);
            if (shimmerViewContainer14 != null) {
            id = 2131362527;
            ShimmerFrameLayout shimmerViewContainer2 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362527);
            if (shimmerViewContainer2 != null) {
            id = 2131362528;
            ShimmerFrameLayout shimmerViewContainer3 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362528);
            if (shimmerViewContainer3 != null) {
            id = 2131362529;
            ShimmerFrameLayout shimmerViewContainer4 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362529);
            if (shimmerViewContainer4 != null) {
            id = 2131362530;
            ShimmerFrameLayout shimmerViewContainer5 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362530);
            if (shimmerViewContainer5 != null) {
            id = 2131362531;
            ShimmerFrameLayout shimmerViewContainer6 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362531);
            if (shimmerViewContainer6 != null) {
            id = 2131362532;
            ShimmerFrameLayout shimmerViewContainer7 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362532);
            if (shimmerViewContainer7 != null) {
            id = 2131362533;
            ShimmerFrameLayout shimmerViewContainer8 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362533);
            if (shimmerViewContainer8 != null) {
            id = 2131362534;
            ShimmerFrameLayout shimmerViewContainer9 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362534);
            if (shimmerViewContainer9 != null) {
            id = 2131362577;
            View spacerView = ViewBindings.findChildViewById(view, 2131362577);
            if (spacerView != null) {
            id = 2131362579;
            MaterialCardView styleInputContainer = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362579);
            if (styleInputContainer != null) {
            id = 2131362580;
            ShapeableImageView styleImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362580);
            if (styleImage != null) {
            id = 2131362581;
            MaterialTextView styleText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362581);
            if (styleText != null) {
            id = 2131362612;
            MaterialTextView textCounterTv = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362612);
            if (textCounterTv != null) {
            id = 2131362627;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362627) != null) {
            id = 2131362629;
            if ((MaterialToolbar) ViewBindings.findChildViewById(view, 2131362629) != null) {
            id = 2131362642;
            MaterialButton tryAgain = (MaterialButton) ViewBindings.findChildViewById(view, 2131362642);
            if (tryAgain != null) {
            id = 2131362649;
            MaterialTextView uploadImageTv = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362649);
            if (uploadImageTv != null) {
            id = 2131362658;
            MaterialTextView uploadHintTv = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362658);
            if (uploadHintTv != null) {
            id = 2131362664;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362664) != null) {
                // Reached only after every lookup succeeded. The root cast requires the layout's
                // top view to be a ConstraintLayout, or a ClassCastException follows.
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
                // Must be assigned before updateTemplateItems runs below. That method reads
                // this.binding and does nothing while it is null.
                this.binding = detailScreenBinding;
                Activity activity = this.hostActivity;
                // The call with "image_remix_screen" runs only when both the host activity and its
                // application are non-null. Otherwise it is skipped without error.
                if (activity != null) {
                    Application application = activity.getApplication();
                    if (application != null) {
                        AppHelpers.logEvent(application, "image_remix_screen", null, null);
                    }
                }
                // Each handler is wrapped in LiveDataObserverAdapter. The image, style, model and
                // state observers keep this binding instance, not the field.
                getMainViewModel().selectedImage.observe(getViewLifecycleOwner(), new LiveDataObserverAdapter(new SelectedImageObserver(detailScreenBinding, this)));
                getMainViewModel().selectedStyle.observe(getViewLifecycleOwner(), new LiveDataObserverAdapter(new SelectedStyleObserver(detailScreenBinding, this)));
                getMainViewModel().selectedModel.observe(getViewLifecycleOwner(), new LiveDataObserverAdapter(new SelectedModelObserver(detailScreenBinding, this)));
                getMainViewModel().generationResult.observe(getViewLifecycleOwner(), new LiveDataObserverAdapter(new GenerationResultObserver(this)));
                getMainViewModel().generationState.observe(getViewLifecycleOwner(), new LiveDataObserverAdapter(new GenerationStateObserver(detailScreenBinding, this)));
                // A prompt picked in the prompt history goes into the box once.
                getMainViewModel().hintText.observe(getViewLifecycleOwner(), hint -> {
                    if (hint != null) {
                        detailScreenBinding.searchInput.setText(hint);
                        getMainViewModel().hintText.setValue(null);
                    }
                });
                // Handlers given detailScreenBinding keep that exact instance. They still refer to
                // it after onDestroyView clears this.binding.
                ClipboardHelper.setSafeOnClickListener(detailScreenBinding.uploadImageTv, new UploadImageClick(this));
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
                // One watcher is added per created view, and it holds the same binding instance as
                // the handlers above.
                PromptTextWatcher promptTextWatcher = new PromptTextWatcher(detailScreenBinding);
                detailScreenBinding.searchInput.addTextChangedListener(promptTextWatcher);
                // Runs only after the binding field is set, so the tiles are filled on every view
                // creation.
                updateTemplateItems();
                // Same instance as detailScreenBinding, so the returned root is the inflated view.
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
        // Reached only when some lookup returned null. The id variable then holds that view's id,
        // giving a readable resource name in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        DetailScreenBinding detailScreenBinding = this.binding;
        Editable text = detailScreenBinding.searchInput.getText();
        // getText may return null; in that case there is nothing to clear.
        if (text != null) {
            text.clear();
        }
    }

    /**
     * Tile k (1 to 14) uses AdConfig.templates.get(k - 1) only when the list has at least k
     * entries. Example: with 3 templates, tiles 1 to 3 get an image request and a click handler,
     * tiles 4 to 14 keep their layout state, and entries past the fourteenth are never shown. With
     * no binding, nothing happens.
     */
    public final void updateTemplateItems() {
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            // An empty list leaves every tile as inflated, and each later size check then fails
            // too.
            if (!AdConfig.templates.isEmpty()) {
                View item1Container = detailScreenBinding.item1Container;
                // The tile is hidden with View.INVISIBLE, which keeps its space in the layout, and
                // its shimmer is made visible. The load listener receives the binding and this
                // fragment.
                item1Container.setVisibility(View.INVISIBLE);
                View shimmerViewContainer1 = detailScreenBinding.shimmerViewContainer1;
                shimmerViewContainer1.setVisibility(View.VISIBLE);
                TemplateItem templateItem = AdConfig.templates.get(0);
                Context context = this.context;
                // With no stored context no image request is made, but the click handler below is
                // still attached with the template item.
                if (context != null) {
                    Glide.with(context).load(templateItem.getUrl()).listener(new Item1LoadListener(detailScreenBinding, this)).into(detailScreenBinding.item1Image);
                }
                ClipboardHelper.setSafeOnClickListener(item1Container, new Item1Click(this, detailScreenBinding, templateItem));
            }
            // Each later tile repeats the same steps with the next index. The size checks run in
            // increasing order, so gaps never appear between filled tiles.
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

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.hostActivity = (AppCompatActivity) context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.navController = NavHostFragment.findNavController(this);
        // Once the first launch finishes, the helper is launched a second time
        final class RelaunchAction extends Lambda implements Function0 {
            RelaunchAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // hostActivity is read when the action runs, not when onCreate runs, so it uses whatever
                // value the field holds at that moment.
                ImageToImageFragment fragment = ImageToImageFragment.this;
                ActivityResultHelper.launch(fragment.hostActivity, NoOpNestedAction.INSTANCE, new LaunchFinishedAction(fragment));
                return Unit.INSTANCE;
            }
        }
        ActivityResultHelper.launch(hostActivity, NoOpAction.INSTANCE, new RelaunchAction());
    }

    /**
     * Resolves the view model through viewModelDelegate on every call. It is the activity-scoped
     * instance described at the field.
     */
    public final MainViewModel getMainViewModel() {
        return (MainViewModel) viewModelDelegate.getValue();
    }
}
