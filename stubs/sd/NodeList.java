package sd;

/** Stand-in for kotlinx.coroutines' NodeList (the head of a job's node list). */
public class NodeList extends xd.LockFreeLinkedListNode implements Incomplete {
    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public NodeList getList() {
        return this;
    }
}
