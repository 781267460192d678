/*
 * A lazily created singleton that writes messages to Logcat under the FirebasePerformance tag,
 * gated by a single enabled flag that starts false. Its constructor ensures the shared LogWrapper
 * instance exists. The format variants use Locale.ENGLISH, so numbers render the same whatever the
 * device locale.
 */
package performance.log;

import android.util.Log;

import com.google.firebase.perf.logging.LogWrapper;

import java.util.Locale;

public final class PerformanceLogger {
    /**
     * volatile lets the double-checked creation in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile PerformanceLogger instance;
    /**
     * While false, every logging method returns without formatting or writing anything.
     */
    public boolean enabled = false;
    public final LogWrapper logger;

    public PerformanceLogger() {
        LogWrapper shared;
        // LogWrapper.instance is created at most once, under the LogWrapper class lock.
        synchronized (LogWrapper.class) {
            if (LogWrapper.instance == null) {
                LogWrapper.instance = new LogWrapper(null);
            }
            shared = LogWrapper.instance;
        }
        this.logger = shared;
    }

    public static PerformanceLogger getInstance() {
        if (instance == null) {
            synchronized (PerformanceLogger.class) {
                if (instance == null) {
                    instance = new PerformanceLogger();
                }
            }
        }
        return instance;
    }

    public final void debug(String message) {
        if (this.enabled) {
            // logger is not otherwise used here; the message goes straight to android.util.Log.
            this.logger.getClass();
            Log.d("FirebasePerformance", message);
        }
    }

    public final void debugFormat(String format, Object... args) {
        if (this.enabled) {
            this.logger.getClass();
            // A format string that does not match its arguments makes String.format throw, but
            // only while logging is enabled.
            Log.d("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }
    }

    public final void errorFormat(String format, Object... args) {
        if (this.enabled) {
            this.logger.getClass();
            Log.e("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }
    }

    public final void infoFormat(String format, Object... args) {
        if (this.enabled) {
            this.logger.getClass();
            Log.i("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }
    }

    public final void warn(String message) {
        if (this.enabled) {
            this.logger.getClass();
            Log.w("FirebasePerformance", message);
        }
    }

    public final void warnFormat(String format, Object... args) {
        if (this.enabled) {
            this.logger.getClass();
            Log.w("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }
    }
}
