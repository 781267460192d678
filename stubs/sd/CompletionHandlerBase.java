package sd;

/** Stand-in for kotlinx.coroutines' CompletionHandlerBase (a linked-list node). */
public abstract class CompletionHandlerBase extends xd.LockFreeLinkedListNode {
}
