package perf.config;

/**
 * Unlike the two event-count classes, its key uses the fpr_vc prefix.
 */
public final class TraceSamplingRate extends androidx.datastore.preferences.protobuf.q_2 {
    public static TraceSamplingRate instance;

    @Override
    public final String M() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }

    @Override
    public final String R() {
        return "fpr_vc_trace_sampling_rate";
    }
}
