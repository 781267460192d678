/*
 * Supplies one configuration flag's two fixed keys: the name used in the on-device cache and the
 * name used in remote config.
 */
package perf.config;

public final class TraceEventCountForeground extends com.google.firebase.perf.config.ConfigurationFlag {
    public static TraceEventCountForeground instance;

    @Override
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }

    @Override
    public final String getRemoteConfigFlag() {
        return "fpr_rl_trace_event_count_fg";
    }
}
