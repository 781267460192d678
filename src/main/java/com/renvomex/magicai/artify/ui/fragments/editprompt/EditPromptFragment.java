/*
 * Builds the prompt-editing screen from a view model shared with the host activity. It inflates
 * the layout, checks that each required child view exists and wraps the views it uses in a
 * binding, then restores the prompt, negative prompt, guidance scale and aspect ratio. onAttach
 * must run first, because it stores the activity that onCreate and onCreateView read. onCreate
 * creates the aspect-ratio adapter and back handler once for the fragment's life, while
 * onCreateView connects observers and click, text and seek-bar handlers to each new set of views.
 * Observers are tied to the view lifecycle and are dropped together with the binding.
 */
package com.renvomex.magicai.artify.ui.fragments.editprompt;

import adapter.AspectRatioAdapter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import binding.FragmentEditPromptBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.AppHelpers;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renvomex.magicai.artify.R;
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.math.MathKt;

import model.AspectRatio;

import androidx.navigation.fragment.NavHostFragment;

import promptui.BackButtonClick;
import promptui.EditPromptEventObserver;
import promptui.EditPromptFragmentBase;
import promptui.EnhanceNegativePromptClick;
import promptui.EnhancePromptClick;
import promptui.GuidanceScaleChangeListener;
import promptui.NegativePromptActionClick;
import promptui.NegativePromptObserver;
import promptui.NegativePromptTextWatcher;
import promptui.OptionsClick;
import promptui.PromptActionClick;
import promptui.PromptObserver;
import promptui.PromptOptionClick;
import promptui.PromptTextWatcher;

import app.config.AdConfig;
import common.ClipboardHelper;

public final class EditPromptFragment extends EditPromptFragmentBase {

    public static final int DEFAULT_ASPECT_RATIO_INDEX = 0;
    /**
     * Found in onCreate from the enclosing navigation host and read by the back-press callback to
     * move up one destination.
     */
    public NavController navController;
    /**
     * Assigned in onCreateView only after every required view is found, and cleared in
     * onDestroyView, so it is non-null only while a view exists.
     */
    public FragmentEditPromptBinding binding;
    /**
     * Both this and context are set in onAttach from the same object; activity is used for
     * analytics and for the back-press dispatcher.
     */
    public AppCompatActivity activity;
    public Context context;
    /**
     * Created once in onCreate, so the same instance is given to the list again each time the view
     * is recreated.
     */
    public AspectRatioAdapter adapter;
    /**
     * Resolved on first read. The store, extras and factory all come from the host activity, so
     * every fragment of that activity that gets MainViewModel this way receives the same instance.
     * Reading it before the fragment is attached throws inside requireActivity.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(this), new ActivityViewModelFactoryProvider(this));

    /**
     * The cast is needed because the lazy holds an untyped value.
     */
    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Looked up here rather than in onCreateView, so the back callback can use it even before
        // a view exists; it throws if the fragment is not inside a navigation host.
        navController = NavHostFragment.findNavController(this);
        // Logs the chosen ratio and stores it in the shared view model
        final class AspectRatioSelectedListener extends Lambda implements Function2 {
            /**
             * Arity 2: the adapter calls it with the chosen ratio and the ratio's list position.
             */
            AspectRatioSelectedListener() {
                super(2);
            }

            @Override
            public final Object invoke(Object first, Object second) {
                AspectRatio ratio = (AspectRatio) first;
                // The position arrives boxed, so it is read through Number.
                int position = ((Number) second).intValue();
                EditPromptFragment fragment = EditPromptFragment.this;
                Activity hostActivity = fragment.activity;
                // Logging is skipped when the fragment is detached or there is no application, but
                // the selection below is still stored.
                if (hostActivity != null) {
                    Application application = hostActivity.getApplication();
                    if (application != null) {
                        AppHelpers.logEvent(application, "edit_input_aspect_ratio_selected", "ratio_selected_value", ratio.value);
                    }
                }
                // The position is kept so that an adapter built later in onCreate starts with this
                // item highlighted. The ratio goes through live data so its observers see the
                // change.
                fragment.getViewModel().selectedRatioPosition = position;
                fragment.getViewModel().selectedAspectRatio.setValue(ratio);
                return Unit.INSTANCE;
            }
        }
        // The starting highlight comes from the shared view model, so after returning to this
        // screen the last chosen ratio is shown, not always the first.
        adapter = new AspectRatioAdapter(AdConfig.aspectRatios, getViewModel().selectedRatioPosition, new AspectRatioSelectedListener());
        ComponentActivity hostActivity = activity;
        if (hostActivity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = hostActivity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Registered with this fragment as lifecycle owner. activity is already set
                // because onAttach runs before onCreate.
                onBackPressedDispatcher.addCallback(this, onBackPressedCallback);
            }
        }
    }


    /**
     * Created enabled and added with this fragment as its owner, so it takes back presses only
     * while this screen is started and is removed when the screen is destroyed. Field
     * initializers run at construction, so it is non-null when onCreate adds it.
     */
    public final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            // Copied to a local before the null check. If navController was never set, the press
            // is still consumed but nothing navigates.
            NavController navController2 = navController;
            if (navController2 != null) {
                navController2.navigateUp();
            }
        }
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fails at once on a null inflater.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to the container; the fragment framework adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_edit_prompt, container, false);
        // Every required child view must exist; the first missing one is reported below
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the first missing
        // view's id for the exception after the block. A view that is checked but not kept only
        // has to exist. When all views are found, the block returns and the throw is skipped.
        missingId:
        {
            id = R.id.arrowIv;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.arrowIvBg;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.aspectRatioList;
            RecyclerView aspectRatioList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (aspectRatioList == null) {
                break missingId;
            }
            id = R.id.aspectRatioTitle;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.basicSettingsTitle;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.cfgSeekBar;
            AppCompatSeekBar guidanceScaleSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, id);
            if (guidanceScaleSeekBar == null) {
                break missingId;
            }
            id = R.id.cfgValueTv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.container;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.editContentScroll;
            if ((ScrollView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.editPromptContainer;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.editPromptEt;
            AppCompatEditText promptEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
            if (promptEditText == null) {
                break missingId;
            }
            id = R.id.editPromptLabel;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.editPromptTvClear;
            MaterialTextView promptActionText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (promptActionText == null) {
                break missingId;
            }
            id = R.id.generateImageBtn;
            MaterialCardView promptOptionCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (promptOptionCard == null) {
                break missingId;
            }
            id = R.id.generateTv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.icBack;
            AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.labelTv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.modelInputContainer;
            MaterialCardView enhancePromptCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (enhancePromptCard == null) {
                break missingId;
            }
            id = R.id.modelIv;
            ShapeableImageView enhancePromptImage = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (enhancePromptImage == null) {
                break missingId;
            }
            id = R.id.modelNameTv;
            MaterialTextView enhancePromptText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (enhancePromptText == null) {
                break missingId;
            }
            id = R.id.modelPlaceholderIv;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.modelPlaceholderTv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.modelShimmerViewContainer;
            ShimmerFrameLayout enhancePromptShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
            if (enhancePromptShimmer == null) {
                break missingId;
            }
            id = R.id.modelSpinnerIv;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.negativePromptContainer;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.negativePromptEt;
            AppCompatEditText negativePromptEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
            if (negativePromptEditText == null) {
                break missingId;
            }
            id = R.id.negativePromptLabel;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.searchOptionsCard;
            MaterialCardView optionsCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (optionsCard == null) {
                break missingId;
            }
            id = R.id.searchOptionsTv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.seedContainer;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.seedEt;
            if ((AppCompatEditText) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.seedLabel;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.selectImageTv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.selectTitleTv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.shapeIv;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.shimmerTitleTv;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.shimmerViewContainer;
            ShimmerFrameLayout enhanceNegativePromptShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
            if (enhanceNegativePromptShimmer == null) {
                break missingId;
            }
            id = R.id.styleInputContainer;
            MaterialCardView enhanceNegativePromptCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (enhanceNegativePromptCard == null) {
                break missingId;
            }
            id = R.id.styleIv;
            ShapeableImageView enhanceNegativePromptImage = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (enhanceNegativePromptImage == null) {
                break missingId;
            }
            id = R.id.styleNameTv;
            MaterialTextView enhanceNegativePromptText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (enhanceNegativePromptText == null) {
                break missingId;
            }
            id = R.id.textCounterTv;
            MaterialTextView negativePromptActionText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (negativePromptActionText == null) {
                break missingId;
            }
            id = R.id.titleText;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.userGuideView;
            View bottomView = ViewBindings.findChildViewById(view, id);
            if (bottomView == null) {
                break missingId;
            }
            id = R.id.userIv;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // Only the views passed here are reachable through the binding. The field and the
            // local name the same object, and the local is the one given to the handlers below.
            FragmentEditPromptBinding viewBinding = binding = new FragmentEditPromptBinding((ConstraintLayout) view,
                    aspectRatioList, guidanceScaleSeekBar, promptEditText, promptActionText, promptOptionCard,
                    backButton, enhancePromptCard, enhancePromptImage, enhancePromptText, enhancePromptShimmer,
                    negativePromptEditText, optionsCard, enhanceNegativePromptShimmer, enhanceNegativePromptCard,
                    enhanceNegativePromptImage, enhanceNegativePromptText, negativePromptActionText, bottomView);
            // Logged each time a view is created while attached, including when the screen is
            // shown again after another one.
            Activity hostActivity = activity;
            if (hostActivity != null) {
                Application application = hostActivity.getApplication();
                if (application != null) {
                    AppHelpers.logEvent(application, "edit_input_screen", null, null);
                }
            }
            // The stored prompt is passed through ClipboardHelper.trimPrompt; the field is left as
            // inflated when that returns null.
            String savedPrompt = ClipboardHelper.trimPrompt(getViewModel().prompt);
            if (savedPrompt != null) {
                promptEditText.setText(savedPrompt);
            }
            // 7.5 only while the request has no guidance scale, so an earlier choice is kept.
            if (getViewModel().request.getGuidance_scale() == null) getViewModel().request.setGuidance_scale(Double.valueOf(7.5d));
            String savedNegativePrompt = getViewModel().negativePrompt;
            // A null or empty negative prompt leaves the field as inflated.
            if (savedNegativePrompt != null && savedNegativePrompt.length() > 0) {
                negativePromptEditText.setText(savedNegativePrompt);
            }
            // Always non-null right after the line above; the bar shows it rounded to an int.
            Double guidance_scale = getViewModel().request.getGuidance_scale();
            if (guidance_scale != null) {
                // With the 7.5 default, roundToInt gives 8, because it rounds halves up.
                guidanceScaleSeekBar.setProgress(MathKt.roundToInt(guidance_scale.doubleValue()));
            }
            AspectRatioAdapter aspectRatioAdapter = adapter;
            // Normally non-null, since onCreate creates the adapter before onCreateView runs.
            if (aspectRatioAdapter != null) {
                aspectRatioList.setAdapter(aspectRatioAdapter);
            }
            // Observing with the view lifecycle owner removes these observers when the view is
            // destroyed, so no callback reaches a binding whose views are gone. Each handler is
            // adapted to Observer by FunctionObserver.
            getViewModel().promptLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new PromptObserver(viewBinding, this)));
            getViewModel().negativePromptLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new NegativePromptObserver(viewBinding, this)));
            // State events are handled with the fragment only, not the binding.
            getViewModel().state.observe(getViewLifecycleOwner(), new FunctionObserver(new EditPromptEventObserver(this)));
            // Handlers that receive viewBinding work on the current views; the others receive only
            // the fragment.
            ClipboardHelper.setSafeOnClickListener(promptActionText, new PromptActionClick(viewBinding, this));
            ClipboardHelper.setSafeOnClickListener(negativePromptActionText, new NegativePromptActionClick(viewBinding, this));
            promptEditText.addTextChangedListener(new PromptTextWatcher(viewBinding));
            negativePromptEditText.addTextChangedListener(new NegativePromptTextWatcher(viewBinding));
            guidanceScaleSeekBar.setOnSeekBarChangeListener(new GuidanceScaleChangeListener(this));
            ClipboardHelper.setSafeOnClickListener(backButton, new BackButtonClick(this));
            ClipboardHelper.setSafeOnClickListener(enhanceNegativePromptCard, new EnhanceNegativePromptClick(this));
            ClipboardHelper.setSafeOnClickListener(enhancePromptCard, new EnhancePromptClick(this));
            ClipboardHelper.setSafeOnClickListener(promptOptionCard, new PromptOptionClick(viewBinding, this));
            ClipboardHelper.setSafeOnClickListener(optionsCard, new OptionsClick(this));
            ConstraintLayout root = viewBinding.root;
            // The root is the inflated view itself, which was cast to ConstraintLayout when the
            // binding was built. A layout with a different root type would already have thrown
            // ClassCastException there.
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        // Reached only through a break above; getResourceName turns the missing id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old views be collected while the fragment instance lives
        // on, for example on the back stack. Any code that reads binding after this sees null.
        binding = null;
    }

    @Override
    public final void onAttach(Context attachedContext) {
        Intrinsics.checkNotNullParameter(attachedContext, "context");
        super.onAttach(attachedContext);
        context = attachedContext;
        // The cast throws ClassCastException if the host is not an AppCompatActivity. Because
        // onAttach comes before onCreate, both fields are set before onCreate reads activity.
        activity = (AppCompatActivity) attachedContext;
    }


}
