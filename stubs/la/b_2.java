package la;

import com.google.protobuf.r_2;

/** Stand-in for Firebase Performance's AndroidMemoryReading message (newBuilder, setClientTimeUs, setUsedAppJavaHeapMemoryKb). */
public final class b_2 {
    public long clientTimeUs;
    public int usedAppJavaHeapMemoryKb;

    public static r_2.a_2 H() {
        return new r_2.a_2(new b_2());
    }

    public static void F(b_2 reading, long timeUs) {
        reading.clientTimeUs = timeUs;
    }

    public static void G(b_2 reading, int kb) {
        reading.usedAppJavaHeapMemoryKb = kb;
    }
}
