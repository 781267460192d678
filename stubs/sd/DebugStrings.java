package sd;

/** Stand-in for kotlinx.coroutines' DebugStrings hexAddress. */
public final class DebugStrings {
    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
