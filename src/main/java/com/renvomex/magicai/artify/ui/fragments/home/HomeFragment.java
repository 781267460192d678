/*
 * Builds the text-to-image home screen from MainScreenBinding and keeps it in step with the
 * activity-scoped MainViewModel. onViewCreated first registers observers, which push view-model
 * values into the views through small observer objects. It then wires click handlers, and each
 * handler receives this fragment as its GenerationScreen. Those handlers call back into logEvent,
 * the promptIndex accessors and open() here. The template tiles are refilled from
 * AdConfig.templates each time the view model's templates value emits. The binding exists only
 * between onCreateView and onDestroyView, and the observers are tied to the view lifecycle owner,
 * so LiveData removes them when the view is destroyed.
 */
package com.renvomex.magicai.artify.ui.fragments.home;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.google.android.gms.internal.ads.AppHelpers;
import com.renvomex.magicai.artify.repository.models.remoteconfig.TemplateItem;
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel;

import java.util.List;

import adapter.AspectRatioAdapter;
import app.config.AdConfig;
import app.home.callbacks.AdvanceSettingClick;
import app.home.callbacks.DrawerButtonClickHandler;
import app.home.callbacks.GenerateClickHandler;
import app.home.callbacks.HiltFragment;
import app.home.callbacks.Item5ImageListener;
import app.home.callbacks.Item6ImageListener;
import app.home.callbacks.Item7ImageListener;
import app.home.callbacks.Item8ImageListener;
import app.home.callbacks.Item9ImageListener;
import app.home.callbacks.ModelItemConsumer;
import app.home.callbacks.ModelSelectionClick;
import app.home.callbacks.PromptTextObserver;
import app.home.callbacks.SizeConsumer;
import app.home.callbacks.StyleItemConsumer;
import app.home.callbacks.Template7ClickHandler;
import app.home.callbacks.Template8ClickHandler;
import app.home.callbacks.Template4ClickHandler;
import app.home.callbacks.Template5ClickHandler;
import app.home.callbacks.Template6ClickHandler;
import app.home.callbacks.UiStateObserver;
import generation.CancelClick;
import generation.GeneratePromptClick;
import generation.GenerationScreen;
import generation.OldPromptsClick;
import generation.ProClick;
import generation.StyleInputClick;
import generation.TemplateTileClick;
import generation.TextCounterClick;
import generation.TileLoadListener;
import generation.TryAgainClick;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.binding.MainScreenBinding;

/** Text-to-image home: prompt, style, model, size, templates and the generation dialog. */
public final class HomeFragment extends HiltFragment implements GenerationScreen {
    /**
     * Set in onCreateView and cleared in onDestroyView; null outside that window.
     */
    public MainScreenBinding binding;
    /**
     * Captured in onAttach; logEvent skips reporting while this is still null.
     */
    public Activity hostActivity;
    public Context hostContext;
    /**
     * Resolved in onCreate, so open() does nothing if it is called before then.
     */
    public NavController navController;
    public int hintIndex;
    public AnimatorSet loadingAnimator;
    /**
     * Backs getPromptIndex and setPromptIndex, so every handler given this fragment shares one
     * counter. It is not saved in the Bundle, so each new fragment instance starts at 0.
     */
    public int promptIndex;

    /**
     * The provider is scoped to the activity, so each call returns the same MainViewModel that the
     * picker fragments write their selections into; no field caches it.
     */
    public MainViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
        hostActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MainScreenBinding.inflate(inflater, container, false);
        // Reported on each view creation, not once per fragment, so coming back to this screen
        // reports it again.
        AppHelpers.logEvent(requireActivity().getApplication(), "home_screen", null, null);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are wired before listeners; both read binding, which onCreateView must already
        // have set.
        initObservers();
        initListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void initObservers() {
        LifecycleOwner owner = getViewLifecycleOwner();
        MainViewModel viewModel = getViewModel();
        UiStateObserver uiState = new UiStateObserver(binding, this);
        // One UiStateObserver handles every emission; null states are skipped rather than passed
        // to it.
        viewModel.state.observe(owner, state -> {
            if (state != null) uiState.invoke(state);
        });
        // PromptHistoryFragment also writes hintText, so a picked past prompt reaches the prompt
        // box through this observer.
        viewModel.hintText.observe(owner, new PromptTextObserver(binding, this)::invoke);
        // ModelsFragment and StylesFragment set these two values just before they navigate back
        // here.
        viewModel.selectedModel.observe(owner, new ModelItemConsumer(binding, this)::invoke);
        viewModel.selectedStyle.observe(owner, new StyleItemConsumer(binding, this)::invoke);
        viewModel.selectedSize.observe(owner, new SizeConsumer(this)::invoke);
        // The emitted list is not used. updateTemplateItems reads AdConfig.templates, so the tiles
        // show that list as it is at the moment of emission.
        viewModel.templates.observe(owner, templates -> updateTemplateItems());
    }

    private void initListeners() {
        // These use plain setOnClickListener through onClick, so unlike the save screen's buttons,
        // repeated taps are not throttled.
        onClick(binding.hamburgerBtn, new DrawerButtonClickHandler(this));
        onClick(binding.advanceSettingContainer, new AdvanceSettingClick(this));
        onClick(binding.modelInputContainer, new ModelSelectionClick(this));
        onClick(binding.generateImageBtn, new GenerateClickHandler(binding, this));
        onClick(binding.tryAgain, new TryAgainClick(this));
        onClick(binding.cancel, new CancelClick(this, binding.responseDialogContainer));
        onClick(binding.proTv, new ProClick(this));
        onClick(binding.generatePromptTv, new GeneratePromptClick(this, binding.searchInput));
        onClick(binding.textCounterTv, new TextCounterClick(this, binding.searchInput));
        onClick(binding.styleInputContainer, new StyleInputClick(this));
        onClick(binding.getOldPromptsIv, new OldPromptsClick(this));
        // The stored selectedRatioPosition is passed back in when the view is rebuilt. A pick
        // updates both that position and selectedAspectRatio. The lambda returns Unit.INSTANCE
        // because it implements a Kotlin function type.
        binding.recyclerView.setAdapter(new AspectRatioAdapter(AdConfig.aspectRatios, getViewModel().selectedRatioPosition, (ratio, position) -> {
            logEvent("home_aspect_ratio_selected", "ratio_selected_value", ratio.value);
            MainViewModel viewModel = getViewModel();
            viewModel.selectedRatioPosition = position;
            viewModel.selectedAspectRatio.setValue(ratio);
            return Unit.INSTANCE;
        }));
    }

    /**
     * Adapts a Kotlin function to a click listener; whatever the handler returns is discarded.
     */
    private static void onClick(View view, Function1<? super View, ?> handler) {
        view.setOnClickListener(handler::invoke);
    }

    /** The ten template tiles from the remote list (tile n shows template n - 1), filled when it is fetched. */
    private void updateTemplateItems() {
        // templates.size() is read, so AdConfig.templates must not be null. With fewer than ten
        // templates, only the first tiles are filled and the rest are left as they were.
        List<TemplateItem> templates = AdConfig.templates;
        MainScreenBinding b = binding;
        // The three arrays are parallel: index i holds the container, image and shimmer of tile i
        // + 1.
        View[] containers = {b.item1Container, b.item2Container, b.item3Container, b.item4Container, b.item5Container, b.item6Container, b.item7Container, b.item8Container, b.item9Container, b.item10Container};
        ImageView[] images = {b.item1Image, b.item2Image, b.item3Image, b.item4Image, b.item5Image, b.item6Image, b.item7Image, b.item8Image, b.item9Image, b.item10Image};
        View[] shimmers = {b.shimmerViewContainer1, b.shimmerViewContainer2, b.shimmerViewContainer3, b.shimmerViewContainer4, b.shimmerViewContainer5, b.shimmerViewContainer6, b.shimmerViewContainer7, b.shimmerViewContainer8, b.shimmerViewContainer9, b.shimmerViewContainer10};
        for (int i = 0; i < Math.min(templates.size(), containers.length); i++) {
            TemplateItem t = templates.get(i);
            // Tiles 5 to 9 (i = 4..8) get their own load listeners; every other tile gets a
            // TileLoadListener with its own three views.
            RequestListener<Drawable> listener = switch (i) {
                case 4 -> new Item5ImageListener(b, this);
                case 5 -> new Item6ImageListener(b, this);
                case 6 -> new Item7ImageListener(b, this);
                case 7 -> new Item8ImageListener(b, this);
                case 8 -> new Item9ImageListener(b, this);
                default -> new TileLoadListener(containers[i], images[i], shimmers[i]);
            };
            // Click handlers cover a different range: tiles 4 to 8 (i = 3..7) have dedicated
            // handlers, and the rest use TemplateTileClick with the 1-based tile number. So i = 8
            // gets Item9ImageListener but TemplateTileClick(9, ...), and i = 3 gets
            // TileLoadListener but Template4ClickHandler.
            Function1<? super View, ?> click = switch (i) {
                case 3 -> new Template4ClickHandler(this, b, t);
                case 4 -> new Template5ClickHandler(this, b, t);
                case 5 -> new Template6ClickHandler(this, b, t);
                case 6 -> new Template7ClickHandler(this, b, t);
                case 7 -> new Template8ClickHandler(this, b, t);
                default -> new TemplateTileClick(i + 1, this, b.scrollView, b.searchInput, t);
            };
            // A new emission reloads every image and setOnClickListener replaces each container's
            // listener, so repeated runs do not stack handlers.
            Glide.with(this).load(t.getUrl()).listener(listener).into(images[i]);
            onClick(containers[i], click);
        }
    }

    @Override
    public String getEventScreen() {
        return "home";
    }

    @Override
    public int getPromptIndex() {
        return promptIndex;
    }

    @Override
    public void setPromptIndex(int index) {
        promptIndex = index;
    }

    @Override
    public void logEvent(String name, String key, String value) {
        // Before onAttach the event is dropped, instead of throwing as requireActivity() would.
        if (hostActivity != null) AppHelpers.logEvent(hostActivity.getApplication(), name, key, value);
    }

    /** Navigates to a destination; a destination missing from the graph is ignored. */
    @Override
    public void open(int id) {
        try {
            // Each navigation passes an empty argument Bundle and no NavOptions.
            if (navController != null) navController.navigate(id, new Bundle(), null);
        } catch (Exception ignored) {
        }
    }
}
