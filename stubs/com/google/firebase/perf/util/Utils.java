package com.google.firebase.perf.util;

/** Stand-in for Firebase Performance's Utils (saturatedIntCast). */
public final class Utils {
    public static int saturatedIntCast(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }
}
