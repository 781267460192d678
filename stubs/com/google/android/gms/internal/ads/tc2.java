package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK internal value consumed by AdBridge.e. */
public class tc2 {
}
