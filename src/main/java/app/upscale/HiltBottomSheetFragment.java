package app.upscale;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.renvomex.magicai.artify.ui.fragments.upscale.UpscaleFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Bottom sheet base that gives the fragment a component-aware context and injects it once, on
 * whichever attach runs first.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements sc.b_2 {

    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    public boolean contextReady;

    // Lazily created, guarded by componentLock
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Becomes true after the first injection so that a later attach does not inject again.
     */
    public boolean injected = false;

    public HiltBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltBottomSheetFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context wrapper is built before injection, so getContext returns the wrapper from
        // this point on.
        injectIfNeeded();
        // Inject only once, whichever onAttach runs first
        if (!injected) {
            injected = true;
            UpscaleInjector injector = (UpscaleInjector) generatedComponent();
            UpscaleFragment fragment = (UpscaleFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        Y = true;
        ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
        // A second attach to a different activity fails this check, while a repeat attach to the
        // same activity passes.
        da.b_2.b(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectIfNeeded();
        if (!injected) {
            injected = true;
            UpscaleInjector injector = (UpscaleInjector) generatedComponent();
            UpscaleFragment fragment = (UpscaleFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater inflater = super.G(savedInstanceState);
        // The inflater is cloned into a wrapper so that views inflated from it resolve this
        // fragment's context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        // Wraps the host context once so the component can be resolved from it
        if (componentContextWrapper == null) {
            componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextReady = nc.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach there is no host context, so this returns null instead of wrapping a null
        // context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        injectIfNeeded();
        return componentContextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the finished manager visible to other
        // threads without taking the lock every time.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pc.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

}
