package com.google.firebase.perf.logging;

/** Stand-in for Firebase Performance's LogWrapper (the shared instance PerformanceLogger logs through). */
public final class LogWrapper {
    public static LogWrapper instance;

    public LogWrapper(Object unused) {
    }
}
