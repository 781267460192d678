package com.google.firebase.perf.util;

import java.util.concurrent.TimeUnit;

/** Stand-in for Firebase Performance's Timer: getMicros = wall-clock micros at start, getDurationMicros = micros since start. */
public class Timer {
    private final long wallClockMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    private final long start = System.nanoTime();

    public long getMicros() {
        return wallClockMicros;
    }

    public long getDurationMicros() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - start);
    }
}
