package com.google.android.gms.internal.ads;

/** Stand-in for ExoPlayer's Util. */
public final class Util {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
