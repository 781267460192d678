/*
 * Builds the generations screen. onCreateView binds the layout, feeds the stored response list
 * into ResultsObserver and the shared save event into SaveStateObserver, and wires the four action
 * views. Both observers are scoped to the view lifecycle. onAttach stores the context and activity
 * that onCreate, onCreateView and saveCurrentImage later read, so attachment must come first.
 * saveCurrentImage takes the URL chosen by MyGenerationViewModel, loads it as a Bitmap through
 * Glide and passes it to MainViewModel.saveBitmap, or shows a toast when there is no URL.
 */
package com.renvomex.magicai.artify.ui.fragments.generations;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.StoragePermissionCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import adapters.ImagePagerAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import ui.binding.GenerationsBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.internal.ads.AppHelpers;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renvomex.magicai.artify.R;
import com.renvomex.magicai.artify.repository.models.texttoimage.success.SuccessResponse;
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel;

import common.ClipboardHelper;

import extensions.LiveDataCallbackObserver;

import bc.CopyPromptClickListener;
import bc.HiltFragment;
import bc.PageChangeListener;
import bc.ProButtonClickListener;
import bc.ResultsObserver;
import bc.SaveClickListener;
import bc.SaveStateObserver;

import kotlin.jvm.internal.Intrinsics;

import helpers.ActivityResultHelper;

import java.util.List;

import listeners.ActionClickListener;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Shows stored generation results in a pager, with copy, pro and save actions. The binding exists
 * only between onCreateView and onDestroyView.
 */
public final class MyGenerationFragment extends HiltFragment {

    /**
     * Both are assigned in onAttach and stay null before it, which is why the analytics call and
     * saveCurrentImage check for null.
     */
    public Context context;
    public AppCompatActivity activity;

    public Animation promptAnimation;
    public NavController navController;

    /**
     * Holds a value only from a successful onCreateView until onDestroyView. The observers and
     * listeners created in onCreateView get the binding object itself, not this field.
     */
    public GenerationsBinding binding;

    public ImagePagerAdapter pagerAdapter;
    public TabLayoutMediator tabMediator;
    public PageChangeListener pageChangeListener;
    /**
     * Both view models come from the store, extras and factory supplied by requireActivity(), not from this
     * fragment's own store. State in them is therefore shared through that owner.
     */
    public final Lazy<MainViewModel> mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());
    public final Lazy<MyGenerationViewModel> generationViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyGenerationViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());

    /**
     * The first call resolves the Lazy through requireActivity(), which throws
     * IllegalStateException if the fragment is not attached. Later calls return the same instance.
     */
    public final MainViewModel getSharedViewModel() {
        return mainViewModel.getValue();
    }

    public final MyGenerationViewModel getViewModel() {
        return generationViewModel.getValue();
    }

    /**
     * Registered in a field initializer, so it runs during construction, before the fragment is
     * created, as the Activity Result API requires. The permission result is delivered to
     * StoragePermissionCallback, which holds this fragment.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), new StoragePermissionCallback(this)
    );

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.generations, container, false);

        // Define the view bindings
        int missingViewId = R.id.boarderContainer;

        // Before each lookup missingViewId is set to the ID about to be searched, and the chain
        // stops at the first null. For example, if boarderContainer and copy are found but
        // imageContainer is not, missingViewId holds R.id.imageContainer when control drops to the
        // throw.
        ConstraintLayout boarderContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.boarderContainer);

        if (boarderContainer != null) {
            missingViewId = R.id.copy;
            AppCompatImageView copy = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.copy);
            if (copy != null) {
                missingViewId = R.id.imageContainer;
                ConstraintLayout imageContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.imageContainer);
                if (imageContainer != null) {
                    missingViewId = R.id.newGeneration;
                    MaterialButton newGeneration = (MaterialButton) ViewBindings.findChildViewById(view, R.id.newGeneration);
                    if (newGeneration != null) {
                        missingViewId = R.id.newGenerationIcon;
                        AppCompatImageView newGenerationIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.newGenerationIcon);
                        if (newGenerationIcon != null) {
                            missingViewId = R.id.proText;
                            MaterialTextView proText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.proText);
                            if (proText != null) {
                                missingViewId = R.id.promptText;
                                MaterialTextView promptText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.promptText);
                                if (promptText != null) {
                                    missingViewId = R.id.promptTitleText;
                                    MaterialTextView promptTitleText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.promptTitleText);
                                    if (promptTitleText != null) {
                                        missingViewId = R.id.save;
                                        MaterialTextView save = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.save);
                                        if (save != null) {
                                            missingViewId = R.id.successAnimation;
                                            LottieAnimationView successAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.successAnimation);
                                            if (successAnimation != null) {
                                                missingViewId = R.id.tabLayout;
                                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                                                if (tabLayout != null) {
                                                    missingViewId = R.id.titleText;
                                                    MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.titleText);
                                                    if (titleText != null) {
                                                        missingViewId = R.id.toolBar;
                                                        MaterialToolbar toolBar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolBar);
                                                        if (toolBar != null) {
                                                            missingViewId = R.id.viewPager;
                                                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                                                            if (viewPager != null) {
                                                                // Built only when all fourteen child views were
                                                                // found. The cast requires the inflated root to be a
                                                                // ConstraintLayout.
                                                                this.binding = new GenerationsBinding(
                                                                (ConstraintLayout) view,
                                                                        boarderContainer,
                                                                        copy,
                                                                        imageContainer,
                                                                        newGeneration,
                                                                        newGenerationIcon,
                                                                        proText,
                                                                        promptText,
                                                                        promptTitleText,
                                                                        save,
                                                                        successAnimation,
                                                                        tabLayout,
                                                                        titleText,
                                                                        toolBar,
                                                                        viewPager);

                                                                // activity is set in onAttach. If it is still null here,
                                                                // the analytics event is skipped and nothing fails.
                                                                Activity hostActivity = activity;
                                                                if (hostActivity != null) {
                                                                    Application application = hostActivity.getApplication();
                                                                    if (application != null) {
                                                                        AppHelpers.logEvent(application, "generation_screen", null, null);
                                                                    }
                                                                }
                                                                // The first access creates the view model in the
                                                                // activity's store, or returns the one already
                                                                // there. Its allResponses comes from the repository
                                                                // DAO.
                                                                MyGenerationViewModel generationViewModel = getViewModel();
                                                                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

                                                                // ResultsObserver gets the new binding and this
                                                                // fragment, then receives each list of
                                                                // SuccessResponse the DAO emits.
                                                                ResultsObserver resultsObserver = new ResultsObserver(binding, this);
                                                                LiveData<List<SuccessResponse>> liveData = generationViewModel.allResponses;

                                                                // Observing with the view lifecycle owner removes
                                                                // the observer when the view is destroyed. A
                                                                // recreated view registers a fresh observer, so
                                                                // observers for old views do not pile up.
                                                                liveData.observe(viewLifecycleOwner, new LiveDataCallbackObserver(liveData, resultsObserver));

                                                                // saveEvent lives in the activity-scoped
                                                                // MainViewModel. If it already holds a value,
                                                                // LiveData delivers that value to this new observer
                                                                // once the view lifecycle is started, which includes
                                                                // after the view is recreated.
                                                                LiveData saveEvent =  getSharedViewModel().saveEvent;
                                                                LifecycleOwner lifecycleOwner =  getViewLifecycleOwner();
                                                                SaveStateObserver saveStateObserver = new SaveStateObserver(binding, this);
                                                                // The save-state observer uses a fresh owner from
                                                                // getViewLifecycleOwner(), and the same binding and fragment as the
                                                                // results observer.
                                                                saveEvent.observe(lifecycleOwner, new FunctionObserver(saveStateObserver));

                                                                // newGeneration uses a plain setOnClickListener,
                                                                // while the next three views go through
                                                                // ClipboardHelper.setSafeOnClickListener.
                                                                newGeneration.setOnClickListener(new ActionClickListener(1, this));

                                                                // Each listener receives this fragment rather than
                                                                // the binding, so the work it does happens through
                                                                // the fragment.
                                                                ClipboardHelper.setSafeOnClickListener(copy, new CopyPromptClickListener(this));
                                                                ClipboardHelper.setSafeOnClickListener(proText, new ProButtonClickListener(this));
                                                                ClipboardHelper.setSafeOnClickListener(save, new SaveClickListener(this));

                                                                // This is the same root view that was inflated
                                                                // above, now held as binding.root.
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

        // Reached only when a lookup returned null. The message carries the full resource name of
        // the view ID held in missingViewId.
        String missingId = view.getResources().getResourceName(missingViewId);
        // The message holds the resource name of the first view that was not found, so the layout
        // entry to check is named directly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public final void onDestroyView() {
        // The superclass runs first, and then the binding is dropped. Until the next onCreateView,
        // any code that reads this.binding sees null.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onAttach(Context context) {
        // Throws NullPointerException for a null context before any state is stored.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
        // The host context must be of type androidx.appcompat.app.AppCompatActivity, otherwise this cast throws
        // ClassCastException.
        activity = (AppCompatActivity) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the activity stored in onAttach. Both callbacks passed here do nothing and return
        // Unit.INSTANCE.
        ActivityResultHelper.register(activity, () -> Unit.INSTANCE, () -> Unit.INSTANCE);

        // findNavController throws IllegalStateException when this fragment is not hosted inside a
        // NavHostFragment, so creation fails in that case.
        this.navController = NavHostFragment.findNavController(this);

        // Uses the context stored in onAttach, so this must run after attachment, or loading gets a null
        // context.
        promptAnimation = AnimationUtils.loadAnimation(context, R.anim.spin);
    }

    /**
     * Saves the image the user is viewing. The URL comes from getCurrentImageUrl, which reads the
     * view model's generations list at selectedIndex. When a URL exists and a context is set, the
     * image is loaded asynchronously and handed to the shared view model. When there is no URL, a
     * toast is shown instead.
     */
    public final void saveCurrentImage() {
        // Copied into a final local so the anonymous target below can capture it. The value is
        // read once, at call time.
        final Context context = this.context;
        String bitmapUrl = getViewModel().getCurrentImageUrl();

        if (bitmapUrl != null) {
            // The builder stays null only when context is null. The second context check below
            // skips into() in that same case, so into() never runs on a null builder.
            RequestBuilder<Bitmap> glideBuilder = null;
            if (context != null) {
                glideBuilder = Glide.with(context).asBitmap().load(bitmapUrl);
            }
            final RequestBuilder<Bitmap> glideBuilderFinal = glideBuilder;

            if (context != null) {
                // onLoadCleared ignores the placeholder. onResourceReady hands the delivered Bitmap
                // to saveBitmap with the captured context.
                CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {}

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // Glide calls this on the main thread once the Bitmap is decoded. The save
                        // runs later than saveCurrentImage returns, using the context captured at
                        // call time.
                        getSharedViewModel().saveBitmap(context, bitmap);
                    }
                };
                // Starts the request. If the load fails, no failure callback is overridden, so
                // saveBitmap is not called and nothing is shown.
                glideBuilderFinal.into(target);
            }
        } else {
            if (context != null) {
                // Shown when getCurrentImageUrl returns null, for example when the list is empty
                // or selectedIndex is past its end. With no context, nothing is shown.
                String message = "Failed...!";

                ClipboardHelper.showToast(context, message);
            }
        }

    }

}
