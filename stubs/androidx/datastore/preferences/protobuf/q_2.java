package androidx.datastore.preferences.protobuf;

/** Stand-in for Firebase Performance's ConfigurationFlag: M = device-cache key, R = remote-config key (none by default). */
public abstract class q_2 {
    public String M() {
        return null;
    }

    public String R() {
        return null;
    }
}
