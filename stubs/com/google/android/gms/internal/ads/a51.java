package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's consumer interface (e = accept). */
public interface a51 {
    void e(Object value);
}
