package app.cropper.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.q_2;
import androidx.lifecycle.w0_2;

import com.renvomex.magicai.artify.ui.fragments.cropper.CropFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Both attach paths cast this to CropFragment, so any other subclass throws ClassCastException on
 * its first attach.
 */
public abstract class BaseHiltFragment extends q_2 implements sc.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile f_2 componentManager;
    /**
     * Guards lazy creation of componentManager. Together with the volatile field, this yields one
     * manager per fragment across threads.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltFragment() {
        super();
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void A(Context context) {
        super.A(context);
        ensureInjected();
        // Inject the fragment only on the first attach.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            CropFragment fragment = (CropFragment) this;
            injector.inject4();
        }
    }

    @Override
    public final void z(Activity parentActivity) {
        // A re-attach must use the same activity as the context already wrapped. A fragment moved
        // to a new activity fails this check.
        Y = true;
        da.b_2.b(
                contextWrapper == null || f_2.b(contextWrapper) == parentActivity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureInjected();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            CropFragment fragment = (CropFragment) this;
            injector.inject4();
        }
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater inflater = super.G(savedInstanceState);
        // The inflater is cloned with the wrapper as its context, so views inflated from it get
        // the wrapper rather than the bare context.
        return inflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final w0_2.b_2 getDefaultViewModelProviderFactory() {
        return pc.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureInjected() {
        // The wrapper is created only once. Later calls keep the first context and flag even if
        // super.l() changes.
        if (this.contextWrapper == null) {
            Context context = super.l();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.contextInjected = nc.a_2.a(super.l());
        }
    }

    @Override
    public final Context l() {
        // Without an attached context, report none unless the flag was set.
        if (super.l() == null && !contextInjected) {
            return null;
        }
        ensureInjected();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists, the unlocked read skips the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
