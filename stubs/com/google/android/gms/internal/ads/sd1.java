package com.google.android.gms.internal.ads;

/** Stand-in for ExoPlayer's ParsableByteArray (a = data, b = position, c = limit). */
public final class sd1 {
    public byte[] a = new byte[0];
    public int b;
    public int c;

    // reset(limit)
    public void b(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        b = 0;
        c = limit;
    }

    // reset(data, limit)
    public void c(int limit, byte[] data) {
        a = data;
        b = 0;
        c = limit;
    }

    public void e(int position) {
        b = position;
    }

    public void f(int count) {
        b += count;
    }

    public int l() {
        return a[b++] & 0xFF;
    }

    public int o() {
        return (l() << 8) | l();
    }
}
