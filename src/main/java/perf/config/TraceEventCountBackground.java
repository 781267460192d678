/*
 * Supplies one configuration flag's two fixed keys: the name used in the on-device cache and the
 * name used in remote config.
 */
package perf.config;

public final class TraceEventCountBackground extends com.google.firebase.perf.config.ConfigurationFlag {
    public static TraceEventCountBackground instance;

    @Override
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }

    @Override
    public final String getRemoteConfigFlag() {
        return "fpr_rl_trace_event_count_bg";
    }
}
