/*
 * In protobuf-javalite these setters are private instance methods, called through the message's
 * Builder.
 */
package com.google.firebase.perf.v1;

import com.google.protobuf.GeneratedMessageLite;

/** Stand-in for Firebase Performance's AndroidMemoryReading message (newBuilder and its two setters). */
public final class AndroidMemoryReading {
    public long clientTimeUs;
    public int usedAppJavaHeapMemoryKb;

    public static GeneratedMessageLite.Builder newBuilder() {
        return new GeneratedMessageLite.Builder(new AndroidMemoryReading());
    }

    public static void setClientTimeUs(AndroidMemoryReading reading, long timeUs) {
        reading.clientTimeUs = timeUs;
    }

    public static void setUsedAppJavaHeapMemoryKb(AndroidMemoryReading reading, int kb) {
        reading.usedAppJavaHeapMemoryKb = kb;
    }
}
