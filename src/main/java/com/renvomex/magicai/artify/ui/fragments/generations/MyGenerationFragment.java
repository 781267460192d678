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
import androidx.fragment.app.e1_2;
import androidx.fragment.app.p_2;
import androidx.fragment.app.y0_2;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.k_2;
import androidx.lifecycle.u0_2;
import androidx.viewpager2.widget.ViewPager2;

import adapters.ImagePagerAdapter;

import ui.binding.GenerationsBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.m_2;
import com.google.android.gms.internal.ads.bg;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renvomex.magicai.artify.R;
import com.renvomex.magicai.artify.repository.models.texttoimage.success.SuccessResponse;
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel;

import e.d_2;

import extensions.ClipboardHelper;
import extensions.LiveDataCallbackObserver;

import bc.CopyPromptClickListener;
import bc.HiltFragment;
import bc.ProButtonClickListener;
import bc.ResultsObserver;
import bc.SaveClickListener;
import bc.SaveStateObserver;

import hd.j_2;
import hd.u_2;

import helpers.ActivityResultHelper;

import java.util.List;

import listeners.ActionClickListener;

import vc.s_2;

/**
 * Shows stored generation results in a pager, with copy, pro and save actions. The binding exists
 * only between C and E.
 */
public final class MyGenerationFragment extends HiltFragment {

    public Context context;
    public androidx.appcompat.app.e_2 activity;

    public Animation animation;
    public androidx.navigation.d_2 navController;

    public GenerationsBinding binding;

    public ImagePagerAdapter pagerAdapter;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Both view models come from the store, extras and factory supplied by S(), not from this
     * fragment's own store. State in them is therefore shared through that owner.
     */
    public final u0_2 mainViewModel = z0_2.b(this, u_2.a(MainViewModel.class),
            () -> S().getViewModelStore(),
            () -> S().getDefaultViewModelCreationExtras(),
            () -> S().getDefaultViewModelProviderFactory());
    public final u0_2 generationViewModel = z0_2.b(this, u_2.a(MyGenerationViewModel.class),
            () -> S().getViewModelStore(),
            () -> S().getDefaultViewModelCreationExtras(),
            () -> S().getDefaultViewModelProviderFactory());

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModel.getValue();
    }

    public final MyGenerationViewModel getGenerationViewModel() {
        return (MyGenerationViewModel) generationViewModel.getValue();
    }

    /**
     * Created when the fragment is constructed, before it is attached to any context.
     */
    public final p_2 resultLauncher = (p_2) R(
            new d_2(), new e1_2(this)
    );

    @Override
    public final View C(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        j_2.f(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.generations, container, false);

        // Define the view bindings
        int i = R.id.boarderContainer;

        ConstraintLayout constraintLayout = (ConstraintLayout) k_2.l(view, R.id.boarderContainer);

        if (constraintLayout != null) {
            i = R.id.copy;
            AppCompatImageView appCompatImageView = (AppCompatImageView) k_2.l(view, R.id.copy);
            if (appCompatImageView != null) {
                i = R.id.imageContainer;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) k_2.l(view, R.id.imageContainer);
                if (constraintLayout2 != null) {
                    i = R.id.newGeneration;
                    MaterialButton materialButton = (MaterialButton) k_2.l(view, R.id.newGeneration);
                    if (materialButton != null) {
                        i = R.id.newGenerationIcon;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) k_2.l(view, R.id.newGenerationIcon);
                        if (appCompatImageView2 != null) {
                            i = R.id.proText;
                            MaterialTextView materialTextView = (MaterialTextView) k_2.l(view, R.id.proText);
                            if (materialTextView != null) {
                                i = R.id.promptText;
                                MaterialTextView materialTextView2 = (MaterialTextView) k_2.l(view, R.id.promptText);
                                if (materialTextView2 != null) {
                                    i = R.id.promptTitleText;
                                    MaterialTextView materialTextView3 = (MaterialTextView) k_2.l(view, R.id.promptTitleText);
                                    if (materialTextView3 != null) {
                                        i = R.id.save;
                                        MaterialTextView materialTextView4 = (MaterialTextView) k_2.l(view, R.id.save);
                                        if (materialTextView4 != null) {
                                            i = R.id.successAnimation;
                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) k_2.l(view, R.id.successAnimation);
                                            if (lottieAnimationView != null) {
                                                i = R.id.tabLayout;
                                                TabLayout tabLayout = (TabLayout) k_2.l(view, R.id.tabLayout);
                                                if (tabLayout != null) {
                                                    i = R.id.titleText;
                                                    MaterialTextView materialTextView5 = (MaterialTextView) k_2.l(view, R.id.titleText);
                                                    if (materialTextView5 != null) {
                                                        i = R.id.toolBar;
                                                        MaterialToolbar materialToolbar = (MaterialToolbar) k_2.l(view, R.id.toolBar);
                                                        if (materialToolbar != null) {
                                                            i = R.id.viewPager;
                                                            ViewPager2 viewPager2 = (ViewPager2) k_2.l(view, R.id.viewPager);
                                                            if (viewPager2 != null) {
                                                                this.binding = new GenerationsBinding(
                                                                (ConstraintLayout) view,
                                                                        constraintLayout,
                                                                        appCompatImageView,
                                                                        constraintLayout2,
                                                                        materialButton,
                                                                        materialTextView,
                                                                        materialTextView3,
                                                                        materialTextView4,
                                                                        lottieAnimationView,
                                                                        tabLayout,
                                                                        viewPager2);

                                                                // activity is set in A. If it is still null here,
                                                                // the analytics event is skipped and nothing fails.
                                                                Activity hostActivity = activity;
                                                                if (hostActivity != null) {
                                                                    Application application = hostActivity.getApplication();
                                                                    if (application != null) {
                                                                        bg.i(application, "generation_screen", null, null);
                                                                    }
                                                                }
                                                                MyGenerationViewModel generationViewModel = getGenerationViewModel();
                                                                y0_2 viewLifecycleOwner = q();

                                                                ResultsObserver resultsObserver = new ResultsObserver(binding, this);
                                                                LiveData<List<SuccessResponse>> liveData = generationViewModel.allResponses;

                                                                // Tied to viewLifecycleOwner, so result updates stop
                                                                // with the view rather than with the fragment.
                                                                liveData.e(viewLifecycleOwner, new LiveDataCallbackObserver(liveData, resultsObserver));

                                                                LiveData probe =  getMainViewModel().saveState;
                                                                y0_2 lifecycleOwner =  q();
                                                                SaveStateObserver saveStateObserver = new SaveStateObserver(binding, this);
                                                                // The save-state observer uses a fresh owner from
                                                                // q(), and the same binding and fragment as the
                                                                // results observer.
                                                                probe.e(lifecycleOwner, new FunctionObserver(saveStateObserver));

                                                                materialButton.setOnClickListener(new ActionClickListener(1, this));

                                                                ClipboardHelper.setOnSingleClickListener(appCompatImageView, 1, new CopyPromptClickListener(this));
                                                                ClipboardHelper.setOnSingleClickListener(materialTextView, 1, new ProButtonClickListener(this));
                                                                ClipboardHelper.setOnSingleClickListener(materialTextView4, 1, new SaveClickListener(this));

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
        // the view ID held in i.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public final void E() {
        this.Y = true;
        // Cleared so the view hierarchy is not kept after this point. Code running afterwards must
        // not rely on the binding field.
        this.binding = null;
    }

    @Override
    public final void A(Context context) {
        j_2.f(context, "context");
        super.A(context);
        this.context = context;
        // The host context must be of type androidx.appcompat.app.e_2, otherwise this cast throws
        // ClassCastException.
        activity = (androidx.appcompat.app.e_2) context;
    }

    @Override
    public final void B(Bundle savedInstanceState) {
        super.B(savedInstanceState);

        ActivityResultHelper.register(activity, () -> s_2.a, () -> s_2.a);

        this.navController = a5.m_2.l(this);

        // Uses the context stored in A, so this must run after attachment, or loading gets a null
        // context.
        animation = AnimationUtils.loadAnimation(context, R.anim.spin);
    }

    /**
     * Saves the image the view model reports as current. With no URL it only shows a failure
     * toast, and with no context it does nothing.
     */
    public final void saveCurrentImage() {
        // Copied into a final local so the anonymous target below captures this exact context.
        final Context context = this.context;
        String bitmapUrl = getGenerationViewModel().getCurrentImageUrl();

        if (bitmapUrl != null) {
            m_2<Bitmap> glideBuilder = null;
            if (context != null) {
                glideBuilder = (m_2<Bitmap>) com.bumptech.glide.b_2.d(context).i().E(bitmapUrl).k(1000, 1000);
            }
            final m_2<Bitmap> glideBuilderFinal = glideBuilder;

            if (context != null) {
                // h ignores the placeholder. a casts the delivered object to Bitmap and hands it
                // to saveBitmap with the captured context.
                x3.c_2<Bitmap> target = new x3.c_2<Bitmap>() {
                    @Override
                    public void h(Drawable placeholder) {}

                    @Override
                    public void a(Object obj) {
                        getMainViewModel().saveBitmap(context, (Bitmap)obj);
                    }
                };
                glideBuilderFinal.B(target, glideBuilderFinal);
            }
        } else {
            // No toast can be shown without a context, so a missing URL then passes silently.
            if (context != null) {
                String message = "Failed...!";

                ClipboardHelper.showToast(context, message);
            }
        }

    }

}
