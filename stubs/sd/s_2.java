package sd;

/** Stand-in for kotlinx.coroutines' CompletionHandlerBase (a linked-list node). */
public abstract class s_2 extends xd.j_2 {
}
