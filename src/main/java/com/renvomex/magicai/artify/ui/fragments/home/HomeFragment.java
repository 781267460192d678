package com.renvomex.magicai.artify.ui.fragments.home;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.google.android.gms.internal.ads.bg;
import com.renvomex.magicai.artify.R;
import com.renvomex.magicai.artify.repository.models.remoteconfig.TemplateItem;
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel;

import java.util.List;

import app.config.AdConfig;
import app.home.callbacks.AdvanceSettingClick;
import app.home.callbacks.DrawerButtonClickHandler;
import app.home.callbacks.GenerateClickHandler;
import app.home.callbacks.HiltFragment;
import app.home.callbacks.Item5ImageLoader;
import app.home.callbacks.Item6ImageLoader;
import app.home.callbacks.Item7ImageLoader;
import app.home.callbacks.Item8ImageListener;
import app.home.callbacks.Item9ImageListener;
import app.home.callbacks.ModelItemConsumer;
import app.home.callbacks.ModelSelectionClick;
import app.home.callbacks.PromptTextObserver;
import app.home.callbacks.SizeConsumer;
import app.home.callbacks.StyleItemConsumer;
import app.home.callbacks.Template7ClickHandler;
import app.home.callbacks.Template8ClickHandler;
import app.home.callbacks.TemplateClick4;
import app.home.callbacks.TemplateClick5;
import app.home.callbacks.TemplateClick6;
import app.home.callbacks.UiStateObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.binding.MainScreenBinding;

/** Text-to-image home: prompt, style, model, size, templates and the generation dialog. */
public final class HomeFragment extends HiltFragment {
    public MainScreenBinding binding;
    public Activity hostActivity;
    public Context hostContext;
    public NavController navController;
    public int hintIndex;
    public AnimatorSet loadingAnimator;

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
        bg.i(requireActivity().getApplication(), "home_screen", null, null);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initObservers();
        initListeners();
        updateTemplateItems();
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
        viewModel.state.observe(owner, state -> {
            if (state != null) uiState.invoke(state);
        });
        viewModel.hintText.observe(owner, new PromptTextObserver(binding, this)::invoke);
        viewModel.selectedModel.observe(owner, new ModelItemConsumer(binding, this)::invoke);
        viewModel.selectedStyle.observe(owner, new StyleItemConsumer(binding, this)::invoke);
        viewModel.selectedSize.observe(owner, new SizeConsumer(this)::invoke);
    }

    private void initListeners() {
        onClick(binding.hamburgerBtn, new DrawerButtonClickHandler(this));
        onClick(binding.advanceSettingContainer, new AdvanceSettingClick(this));
        onClick(binding.modelInputContainer, new ModelSelectionClick(this));
        onClick(binding.generateImageBtn, new GenerateClickHandler(binding, this));
        onClick(binding.styleInputContainer, v -> open("home_style_selection_btn_click", R.id.myStyles));
        onClick(binding.getOldPromptsIv, v -> open("home_prompt_history_btn_click", R.id.promptHistory));
    }

    /** Logs [event] and opens the destination [id], as the model card does. */
    private Unit open(String event, int id) {
        bg.i(requireActivity().getApplication(), event, null, null);
        navController.navigate(id, new Bundle(), null);
        return Unit.INSTANCE;
    }

    private static void onClick(View view, Function1<? super View, ?> handler) {
        view.setOnClickListener(handler::invoke);
    }

    /** Template tiles 4 to 9 from the remote list (tile n shows template n - 1). */
    private void updateTemplateItems() {
        List<TemplateItem> templates = AdConfig.templates;
        MainScreenBinding b = binding;
        if (templates.size() > 3) onClick(b.item4Container, new TemplateClick4(this, b, templates.get(3)));
        if (templates.size() > 4) loadTemplate(b, templates.get(4), b.item5Image, new Item5ImageLoader(b, this), new TemplateClick5(this, b, templates.get(4)));
        if (templates.size() > 5) loadTemplate(b, templates.get(5), b.item6Image, new Item6ImageLoader(b, this), new TemplateClick6(this, b, templates.get(5)));
        if (templates.size() > 6) loadTemplate(b, templates.get(6), b.item7Image, new Item7ImageLoader(b, this), new Template7ClickHandler(this, b, templates.get(6)));
        if (templates.size() > 7) loadTemplate(b, templates.get(7), b.item8Image, new Item8ImageListener(b, this), new Template8ClickHandler(this, b, templates.get(7)));
        if (templates.size() > 8) loadTemplate(b, templates.get(8), b.item9Image, new Item9ImageListener(b, this), null);
    }

    private void loadTemplate(MainScreenBinding b, TemplateItem template, android.widget.ImageView image, RequestListener<Drawable> listener, Function1<? super View, ?> click) {
        Glide.with(this).load(template.getUrl()).listener(listener).into(image);
        if (click != null) onClick((View) image.getParent(), click);
    }
}
