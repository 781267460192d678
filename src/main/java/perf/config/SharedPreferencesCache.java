/*
 * Keeps one SharedPreferences reference, loaded by a task that loadPrefs hands to the executor
 * given to the constructor. Each put method first checks for that reference. If it is unset, the
 * method asks loadPrefs to start the load with the Firebase application context, then writes with
 * apply, or drops the value if the reference is still unset. getAppContext yields null before the
 * default app exists, and loadPrefs ignores a null context.
 */
package perf.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;

import com.google.firebase.FirebaseApp;
import performance.log.PerformanceLogger;
import tasks.DispatchRunnable;

public final class SharedPreferencesCache {
    public static final PerformanceLogger LOGGER = PerformanceLogger.getInstance();
    public static SharedPreferencesCache instance;
    public final ExecutorService executor;
    /**
     * Volatile so that a reference written on the executor thread is seen by the put callers,
     * which read it without locking.
     */
    public volatile SharedPreferences prefs;

    // Returns null while the app instance is not initialized.
    public static Context getAppContext() {
        try {
            // Used only as a probe: FirebaseApp.getInstance throws IllegalStateException when no
            // default app has been initialized.
            FirebaseApp.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
        FirebaseApp app = FirebaseApp.getInstance();
        return app.getApplicationContext();
    }

    public SharedPreferencesCache(ExecutorService executorService) {
        this.executor = executorService;
    }

    // Loads the preferences on the executor.
    public final synchronized void loadPrefs(final Context context) {
        if (this.prefs == null && context != null) {
            this.executor.execute(new DispatchRunnable(this, 3, context));
        }
    }

    // Doubles are stored as their raw long bits.
    public final void putDouble(String key, double value) {
        if (this.prefs == null) {
            loadPrefs(getAppContext());
            // The load runs asynchronously, so unless the executor has already finished it, prefs
            // is still null here and this value is lost rather than queued.
            if (this.prefs == null) {
                return;
            }
        }
        // Example: 1.0 is stored as the long 4607182418800017408, and Double.longBitsToDouble
        // turns it back into 1.0.
        this.prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public final void putLong(String key, long value) {
        if (this.prefs == null) {
            loadPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putLong(key, value).apply();
    }

    // A null value removes the key.
    public final void putString(String key, String value) {
        if (this.prefs == null) {
            loadPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        (value == null ? this.prefs.edit().remove(key) : this.prefs.edit().putString(key, value)).apply();
    }

    public final void putBoolean(String key, boolean value) {
        if (this.prefs == null) {
            loadPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putBoolean(key, value).apply();
    }
}
