/*
 * Hilt base for the crop fragment. It builds a per-fragment component lazily and injects the
 * fragment on its first attach. It also wraps the fragment's context and layout inflater so that
 * code reached through them sees that component. The wrapper is made only after attach, and
 * getContext hands it out from then on.
 */
package app.cropper.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renvomex.magicai.artify.ui.fragments.cropper.CropFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by initializeComponentContext and returned by getContext for the rest of the
     * fragment's life.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * volatile so that the unlocked first check in generatedComponent sees a manager fully built
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads set this before injecting, so a fragment is injected at most once,
     * even if both callbacks run or it is attached again.
     */
    public boolean injected = false;

    public BaseHiltFragment() {
        super();
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Inject the fragment only on the first attach.
        if (!injected) {
            injected = true;
            // This cast needs the component to implement FragmentInjector, and the next one needs
            // the concrete subclass to be CropFragment; either mismatch throws ClassCastException.
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            CropFragment fragment = (CropFragment) this;
            injector.injectCropFragment(fragment);
        }
    }

    @Override
    public final void onAttach(Activity parentActivity) {
        super.onAttach(parentActivity);
        // Once a wrapper exists, attaching to a different activity fails here, because the wrapper
        // and component stay bound to the first context.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == parentActivity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            CropFragment fragment = (CropFragment) this;
            injector.injectCropFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper context makes views inflated for this fragment see the fragment's
        // context wrapper rather than the bare host context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory, so view models for this fragment can be built with
        // injected dependencies, and the default factory is still there underneath.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is created only once. Later calls keep the first context and flag even if
        // super.getContext() changes.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without an attached context, report none unless the getContext fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the second test inside the lock stops two threads that both saw null
        // from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
