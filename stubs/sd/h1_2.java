package sd;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in for kotlinx.coroutines' JobSupport state (G = state, v = _state updater). */
public class h1_2 {
    public volatile Object _state = b8.d_2.D;
    public static final AtomicReferenceFieldUpdater<h1_2, Object> v =
            AtomicReferenceFieldUpdater.newUpdater(h1_2.class, Object.class, "_state");

    public Object G() {
        return _state;
    }
}
