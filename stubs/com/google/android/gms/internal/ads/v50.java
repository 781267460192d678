package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's player holder (D = the player). */
public class v50 {
    public pc2 D;
}
