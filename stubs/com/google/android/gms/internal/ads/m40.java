package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's video player host (w = volume state, C = player holder). */
public class m40 {
    public h40 w = new h40();
    public v50 C;
}
