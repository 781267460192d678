package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK internal (inner value of an AdBridge pair). */
public class o8_2 {
}
