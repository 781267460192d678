package xd;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in for kotlinx.coroutines' LockFreeLinkedListNode. */
public class LockFreeLinkedListNode {
    public volatile Object _next = this;
    public volatile Object _prev = this;
    public volatile Object _removedRef;
    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> removedRefUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_removedRef");

    public Object getNext() {
        return _next;
    }

    // Skips removed nodes before this one, linking the first live one to this node.
    public LockFreeLinkedListNode correctPrev() {
        LockFreeLinkedListNode prev = (LockFreeLinkedListNode) _prev;
        while (prev._next instanceof Removed) {
            LockFreeLinkedListNode before = (LockFreeLinkedListNode) prev._prev;
            nextUpdater.compareAndSet(before, prev, this);
            prev = before;
        }
        // Plain write here; kotlinx sets _prev by compare-and-set and returns null when this node
        // itself is removed.
        _prev = prev;
        return prev;
    }
}
