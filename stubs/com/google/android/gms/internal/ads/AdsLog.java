package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the ads SDK's logger (error, warn, warn with throwable). */
public final class AdsLog {
    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
