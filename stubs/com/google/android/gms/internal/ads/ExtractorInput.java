/*
 * Peeking past the end throws IllegalStateException here, where ExoPlayer throws EOFException.
 */
package com.google.android.gms.internal.ads;

/** Stand-in for ExoPlayer's ExtractorInput over a byte array. */
public class ExtractorInput {
    private final byte[] data;
    public final long length;
    public long position;

    public ExtractorInput(byte[] data, long position) {
        this.data = data;
        this.length = data.length;
        this.position = position;
    }

    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (position + length > this.length) {
            if (allowEndOfInput) {
                return false;
            }
            throw new IllegalStateException("Peek past the end of input");
        }
        System.arraycopy(data, (int) position, target, offset, length);
        return true;
    }
}
