package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK task (d = run). */
public interface sr {
    void d();
}
