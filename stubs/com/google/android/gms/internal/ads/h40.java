package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's video volume state (e = muted, c = audio allowed, f = volume). */
public class h40 {
    public boolean e;
    public boolean c = true;
    public float f = 1.0f;
}
