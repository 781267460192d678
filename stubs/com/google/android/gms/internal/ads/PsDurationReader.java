package com.google.android.gms.internal.ads;

/** Stand-in for ExoPlayer's PsDurationReader.readScrValueFromPack: the 33-bit SCR of the pack header at the position, or TIME_UNSET. */
public final class PsDurationReader {
    public static long readScrValueFromPack(ParsableByteArray buffer) {
        if (buffer.limit - buffer.position < 9) {
            return -9223372036854775807L;
        }
        byte[] s = new byte[9];
        System.arraycopy(buffer.data, buffer.position, s, 0, 9);
        if ((s[0] & 0xC4) != 0x44 || (s[2] & 4) != 4 || (s[4] & 4) != 4 || (s[5] & 1) != 1 || (s[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        return ((s[0] & 0x38L) >> 3) << 30 | (s[0] & 3L) << 28 | (s[1] & 0xFFL) << 20
                | ((s[2] & 0xF8L) >> 3) << 15 | (s[2] & 3L) << 13 | (s[3] & 0xFFL) << 5 | (s[4] & 0xF8L) >> 3;
    }
}
