package xd;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in for kotlinx.coroutines' LockFreeLinkedListNode (v/x = _next/_removedRef updaters, i = next, e = correctPrev). */
public class j_2 {
    public volatile Object _next = this;
    public volatile Object _prev = this;
    public volatile Object _removedRef;
    public static final AtomicReferenceFieldUpdater<j_2, Object> v =
            AtomicReferenceFieldUpdater.newUpdater(j_2.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater<j_2, Object> x =
            AtomicReferenceFieldUpdater.newUpdater(j_2.class, Object.class, "_removedRef");

    public Object i() {
        return _next;
    }

    // Skips removed nodes before this one, linking the first live one to this node.
    public j_2 e() {
        j_2 prev = (j_2) _prev;
        while (prev._next instanceof q_2) {
            j_2 before = (j_2) prev._prev;
            v.compareAndSet(before, prev, this);
            prev = before;
        }
        _prev = prev;
        return prev;
    }
}
