package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK internal (outer value of an AdBridge pair). */
public class vl2 {
}
