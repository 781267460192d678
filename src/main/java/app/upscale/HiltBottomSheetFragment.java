/*
 * Base bottom sheet that wires Hilt dependency injection into the fragment lifecycle. On attach,
 * either onAttach overload wraps the host context in a component-aware wrapper. On the first
 * attach, it casts the lazily built fragment component to UpscaleInjector and injects this
 * instance as an UpscaleFragment. After that, getContext and onGetLayoutInflater hand out that
 * wrapper, so lookups and inflated views resolve through the same component. A subclass that is
 * not an UpscaleFragment makes the cast in onAttach throw ClassCastException.
 */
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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Created once by initializeComponentContext and reused after that; it stays null until the
     * first onAttach or getContext call that reaches it.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    /**
     * Read from the host context when the wrapper is made. When true, getContext goes on to wrap
     * even though the fragment has no host context.
     */
    public boolean disableGetContextFix;

    // Lazily created, guarded by componentLock
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the injector call, so later onAttach calls on this instance skip injection. It is
     * never reset.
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
        initializeComponentContext();
        // Inject only once, whichever onAttach runs first
        if (!injected) {
            injected = true;
            UpscaleInjector injector = (UpscaleInjector) generatedComponent();
            UpscaleFragment fragment = (UpscaleFragment) this;
            injector.injectUpscaleFragment(fragment);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
        // Fails fast if the fragment is attached again to a different activity than the one its
        // wrapper was built from. A null wrapper means this is the first attach and always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        if (!injected) {
            injected = true;
            UpscaleInjector injector = (UpscaleInjector) generatedComponent();
            UpscaleFragment fragment = (UpscaleFragment) this;
            injector.injectUpscaleFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper context so views inflated by this fragment can reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Wraps the host context once so the component can be resolved from it
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the fix flag is disabled, in which case it falls
        // through and wraps.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, so the unsynchronised first check
        // sees a fully built manager. The second check inside the lock stops two threads from each
        // creating one.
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
        // Wraps the base factory so Hilt can supply the view models it knows, with the base
        // factory handling the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
