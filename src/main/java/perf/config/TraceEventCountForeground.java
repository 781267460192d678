package perf.config;

/**
 * Foreground twin of TraceEventCountBackground; its key ends in _fg, not _bg.
 */
public final class TraceEventCountForeground extends androidx.datastore.preferences.protobuf.q_2 {
    public static TraceEventCountForeground instance;

    @Override
    public final String M() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }

    @Override
    public final String R() {
        return "fpr_rl_trace_event_count_fg";
    }
}
