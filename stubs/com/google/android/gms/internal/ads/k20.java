package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the ads SDK's logger (e = error, g = warning, h = warning with throwable). */
public final class k20 {
    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void g(String message) {
        Log.w("Ads", message);
    }

    public static void h(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
