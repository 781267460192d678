/*
 * Hilt base class for MyGenerationFragment. It supplies a context and a layout inflater wrapped by
 * FragmentComponentManager, builds the fragment's component lazily, and injects the fragment
 * through the FragmentInjector entry point. Both onAttach overloads call
 * initializeComponentContext before injecting, so the wrapper exists before the component is
 * requested. getDefaultViewModelProviderFactory lets Hilt build the fragment's view models.
 */
package bc;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renvomex.magicai.artify.ui.fragments.generations.MyGenerationFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for the generations fragment: wraps its context for Hilt and runs injection once, on the
 * first of onAttach(Context) or onAttach(Activity).
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Returned by getContext; it stays null until initializeComponentContext first runs.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read when the wrapper is built. When true, getContext builds and returns the wrapper even
     * before the fragment has a base context.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile so that the double-checked locking in generatedComponent never hands another thread
     * a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Set before the inject call, so an exception thrown inside injection still leaves it true and
     * no retry happens on a later attach.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only while super.getContext() is null and the getContext fix is on; otherwise
        // the wrapper is built on demand.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    /**
     * Builds the wrapper at most once; later calls keep the first wrapper even if super.getContext()
     * changes.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public HiltFragment() {
        super();
    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped by FragmentComponentManager
        // instead of the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The cast to MyGenerationFragment means any other subclass of this base would fail
            // here with a ClassCastException.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            MyGenerationFragment fragment = (MyGenerationFragment) this;
            injector.injectMyGenerationFragment(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, stops two threads from creating two managers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper is never rebuilt after it is first created, so attaching again to a
        // different activity would leave it pointing at the first one; this check rejects that
        // case.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            MyGenerationFragment fragment = (MyGenerationFragment) this;
            injector.injectMyGenerationFragment(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt-annotated view models get their dependencies,
        // while other view models fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
