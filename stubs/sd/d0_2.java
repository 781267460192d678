package sd;

/** Stand-in for kotlinx.coroutines' DebugStrings hexAddress. */
public final class d0_2 {
    public static String a(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
