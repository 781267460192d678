package bc;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.q_2;
import androidx.lifecycle.ViewModelProvider;

import com.renvomex.magicai.artify.ui.fragments.generations.MyGenerationFragment;

import performance.log.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import nc.ContextHelper;

import pc.ViewModelFactoryHelper;

import sc.GeneratedComponentManager;

/**
 * Base for the generations fragment: wraps its context for Hilt and runs injection once, on the
 * first of A(Context) or z(Activity).
 */
public abstract class HiltFragment extends q_2 implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasParentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    @Override
    public final Context l() {
        // Returns null only while super.l() is null and no parent context was recorded; otherwise
        // the wrapper is built on demand.
        if (super.l() == null && !hasParentContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    /**
     * Builds the wrapper at most once; later calls keep the first wrapper even if super.l()
     * changes.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    new ViewComponentManager.FragmentContextWrapper(super.l(), this);
            hasParentContext = ContextHelper.hasParentContext(super.l());
        }
    }

    public HiltFragment() {
        super();
    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater inflater = super.G(savedInstanceState);
        // Cloning the inflater puts a wrapper tied to this fragment under every view it inflates.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void A(Context context) {
        super.A(context);
        initContext();
        // The injected flag keeps injection to a single run per instance, whichever attach path
        // runs first.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            MyGenerationFragment fragment = (MyGenerationFragment) this;
            injector.injectMyGenerationFragment();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the field is volatile, so after the first creation other threads
        // see the manager without taking the lock.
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
    public final void z(Activity activity) {
        Y = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment is attached again to a different activity than the one its wrapper
        // was built for.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            MyGenerationFragment fragment = (MyGenerationFragment) this;
            injector.injectMyGenerationFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.getFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
