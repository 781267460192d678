package com.google.android.gms.internal.ads;

/** Stand-in for ExoPlayer's ExtractorInput over a byte array (c = length, d = position, C = peekFully). */
public class i_2 {
    private final byte[] data;
    public final long c;
    public long d;

    public i_2(byte[] data, long position) {
        this.data = data;
        this.c = data.length;
        this.d = position;
    }

    public boolean C(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (d + length > c) {
            if (allowEndOfInput) {
                return false;
            }
            throw new IllegalStateException("Peek past the end of input");
        }
        System.arraycopy(data, (int) d, target, offset, length);
        return true;
    }
}
