package sd;

/** Stand-in for kotlinx.coroutines' Incomplete job state. */
public interface Incomplete {
    boolean isActive();

    NodeList getList();
}
