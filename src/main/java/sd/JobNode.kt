/*
 * A job completion node that can take itself off its job when disposed. The node must have its job
 * field set first, because dispose and toString both reach the job through getJob, which throws
 * while it is unset. dispose reads the job's state again on each pass of its loop. When the job
 * holds its nodes in a list, dispose unlinks this node by swapping its next link for a Removed
 * marker. When this node is the job's only state, dispose swaps the state for the empty active
 * state.
 */
package sd

public abstract class JobNode : CompletionHandlerBase(), DisposableHandle, Incomplete {
    @JvmField
    public var job: JobSupport? = null

    /**
     * These two overrides let a single node stand as the job's whole state: an active state with
     * no list.
     */
    final override fun isActive(): Boolean = true

    final override fun getList(): NodeList? = null

    final override fun dispose() {
        val job = getJob()
        while (true) {
            val state = job.state
            if (state !is JobNode) {
                // The job keeps its nodes in a list: unlink this node from it
                if (state is Incomplete && state.list != null) {
                    while (true) {
                        val next = getNext()
                        // A next link already wrapped in Removed means this node was unlinked
                        // earlier, so a second dispose does nothing.
                        if (next is xd.Removed) return
                        // Not added to any list
                        if (next === this) return
                        val nextNode = next as xd.LockFreeLinkedListNode
                        val removedUpdater = xd.LockFreeLinkedListNode.removedRefUpdater
                        var removed = removedUpdater.get(nextNode) as xd.Removed?
                        if (removed == null) {
                            removed = xd.Removed(nextNode)
                            removedUpdater.lazySet(nextNode, removed)
                        }
                        while (true) {
                            // The swap works only while next is still this node's successor. When
                            // it fails and the successor has changed, the outer loop rereads
                            // getNext. When the successor is unchanged, the swap is tried again.
                            if (xd.LockFreeLinkedListNode.nextUpdater.compareAndSet(this, next, removed)) {
                                nextNode.correctPrev()
                                return
                            }
                            if (xd.LockFreeLinkedListNode.nextUpdater.get(this) !== next) break
                        }
                    }
                }
                return
            }
            // Another lone node is the job's state, so this node is not attached.
            if (state !== this) return
            // This node is the job's whole state: swap it for the empty state
            var updated = false
            do {
                if (JobSupport.stateUpdater.compareAndSet(job, state, b8.JobStates.EMPTY_ACTIVE)) {
                    updated = true
                    break
                }
            } while (JobSupport.stateUpdater.get(job) === state)
            if (updated) return
        }
    }

    public fun getJob(): JobSupport {
        val job = this.job
        if (job == null) {
            // Throws when job was never assigned.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("job")
            throw NullPointerException()
        }
        return job
    }

    final override fun toString(): String = "${javaClass.simpleName}@${DebugStrings.hexAddress(this)}[job@${DebugStrings.hexAddress(getJob())}]"
}
