/*
 * Its get lacks ExoPlayer's index check against size.
 */
package com.google.android.gms.internal.ads;

import android.util.SparseBooleanArray;

/** Stand-in for ExoPlayer's FlagSet. */
public final class FlagSet {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public int get(int index) {
        return flags.keyAt(index);
    }
}
