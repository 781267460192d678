package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK task (a = run). */
public interface wu0 {
    void a();
}
