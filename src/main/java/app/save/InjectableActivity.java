/*
 * Base activity that wires Hilt into the activity. Each constructor registers a
 * ContextInjectionListener, which fetches the component through generatedComponent() and injects
 * once the context is ready. The view-model factory is wrapped so that Hilt view models can be
 * created.
 */
package app.save;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default factory, so view models without Hilt
        // annotations still fall back to the normal creation path.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }


    public InjectableActivity() {
        addOnContextAvailableListener(new ContextInjectionListener(this));
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check under componentLock ensures only one ActivityComponentManager is
        // created when two threads race.
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }


    /**
     * Same as the no-argument constructor, but passes a layout id to AppCompatActivity.
     */
    public InjectableActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.addOnContextAvailableListener(new ContextInjectionListener(this));
    }
}
