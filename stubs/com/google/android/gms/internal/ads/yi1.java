package com.google.android.gms.internal.ads;

/** Stand-in for ExoPlayer's Util (f = EMPTY_BYTE_ARRAY). */
public final class yi1 {
    public static final byte[] f = new byte[0];
}
