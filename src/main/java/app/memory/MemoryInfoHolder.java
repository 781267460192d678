/*
 * Snapshots system memory at construction. memoryInfo is filled once and stays as filled unless
 * getMemoryInfo is called on it again. Loading the class also obtains the shared
 * PerformanceLogger.
 */
package app.memory;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryInfoHolder {
    public final Runtime runtime;
    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;

    static {
        performance.log.PerformanceLogger.getInstance();
    }

    public MemoryInfoHolder(Context context) {
        runtime = Runtime.getRuntime();

        activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        memoryInfo = new ActivityManager.MemoryInfo();

        activityManager.getMemoryInfo(memoryInfo);
    }
}
