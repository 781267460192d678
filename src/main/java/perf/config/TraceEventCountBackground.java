package perf.config;

/**
 * Background twin of TraceEventCountForeground; only the two returned strings differ.
 */
public final class TraceEventCountBackground extends androidx.datastore.preferences.protobuf.q_2 {
    public static TraceEventCountBackground instance;

    @Override
    public final String M() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }

    @Override
    public final String R() {
        return "fpr_rl_trace_event_count_bg";
    }
}
