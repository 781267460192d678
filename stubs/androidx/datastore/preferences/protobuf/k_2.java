package androidx.datastore.preferences.protobuf;

/** Stand-in for an R8-outlined string concatenation (a + b + c). */
public final class k_2 {
    public static String e(String a, String b, String c) {
        return a + b + c;
    }
}
