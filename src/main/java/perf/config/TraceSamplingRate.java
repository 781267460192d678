/*
 * Supplies one configuration flag's two constant keys: its on-device cache name and its remote
 * config name.
 */
package perf.config;

public final class TraceSamplingRate extends com.google.firebase.perf.config.ConfigurationFlag {
    public static TraceSamplingRate instance;

    @Override
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }

    @Override
    public final String getRemoteConfigFlag() {
        return "fpr_vc_trace_sampling_rate";
    }
}
