package sd

public abstract class g1_2 : s_2(), o0_2, x0_2 {
    @JvmField
    public var y: h1_2? = null

    final override fun a(): Boolean = true

    final override fun b(): k1_2? = null

    /**
     * Detaches this node from its job. If the node is the job's whole state, that state is
     * cleared; otherwise the node is unlinked from the job's list.
     */
    final override fun m() {
        val job = s()
        while (true) {
            val state = job.G()
            if (state !is g1_2) {
                // The job keeps its nodes in a list: unlink this node from it
                if (state is x0_2 && state.b() != null) {
                    while (true) {
                        val next = i()
                        if (next is xd.q_2) return
                        // Not added to any list
                        if (next === this) return
                        val nextNode = next as xd.j_2
                        val removedUpdater = xd.j_2.x
                        var removed = removedUpdater.get(nextNode) as xd.q_2?
                        if (removed == null) {
                            removed = xd.q_2(nextNode)
                            removedUpdater.lazySet(nextNode, removed)
                        }
                        while (true) {
                            if (xd.j_2.v.compareAndSet(this, next, removed)) {
                                nextNode.e()
                                return
                            }
                            // Retries the swap only while the link still points at next; otherwise
                            // it reads the link again.
                            if (xd.j_2.v.get(this) !== next) break
                        }
                    }
                }
                return
            }
            if (state !== this) return
            // This node is the job's whole state: swap it for the empty state
            var updated = false
            do {
                if (h1_2.v.compareAndSet(job, state, b8.d_2.D)) {
                    updated = true
                    break
                }
            } while (h1_2.v.get(job) === state)
            if (updated) return
        }
    }

    public fun s(): h1_2 {
        val job = y
        if (job == null) {
            // Throws when y was never assigned.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("job")
            throw NullPointerException()
        }
        return job
    }

    final override fun toString(): String = "${javaClass.simpleName}@${d0_2.a(this)}[job@${d0_2.a(s())}]"
}
