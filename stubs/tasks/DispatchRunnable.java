package tasks;

import android.content.Context;

import perf.config.SharedPreferencesCache;

/** Stand-in for Firebase Performance's merged lambda Runnable; kind 3 = DeviceCacheManager.setContext's load of the prefs. */
public final class DispatchRunnable implements Runnable {
    private final Object owner;
    private final int kind;
    private final Object arg;

    public DispatchRunnable(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        // Only kind 3 is handled; other kinds do nothing in this stub.
        if (kind == 3) {
            SharedPreferencesCache cache = (SharedPreferencesCache) owner;
            Context context = (Context) arg;
            if (cache.prefs == null && context != null) {
                cache.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
            }
        }
    }
}
