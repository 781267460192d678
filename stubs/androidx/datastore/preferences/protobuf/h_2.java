package androidx.datastore.preferences.protobuf;

/** Stand-in for an R8-outlined string concatenation (a + b). */
public final class h_2 {
    public static String f(String a, String b) {
        return a + b;
    }
}
