/*
 * Here setPosition and skipBytes skip ExoPlayer's check that the position stays within 0 to limit.
 */
package com.google.android.gms.internal.ads;

/** Stand-in for ExoPlayer's ParsableByteArray. */
public final class ParsableByteArray {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        position = 0;
        this.limit = limit;
    }

    public void reset(int limit, byte[] data) {
        this.data = data;
        position = 0;
        this.limit = limit;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }
}
