package com.google.android.gms.internal.ads;

import android.util.SparseBooleanArray;

/** Stand-in for ExoPlayer's FlagSet (a = flags, a(index) = flag at index). */
public final class p4_2 {
    public final SparseBooleanArray a = new SparseBooleanArray();

    public int a(int index) {
        return a.keyAt(index);
    }
}
