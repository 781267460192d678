package sd;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in for kotlinx.coroutines' JobSupport state. */
public class JobSupport {
    /**
     * Always starts active, unlike kotlinx's non-active jobs.
     */
    public volatile Object _state = b8.JobStates.EMPTY_ACTIVE;
    public static final AtomicReferenceFieldUpdater<JobSupport, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport.class, Object.class, "_state");

    public Object getState() {
        return _state;
    }
}
