package com.google.android.gms.internal.ads;

/** Stand-in for ExoPlayer's TimestampAdjuster without offset (adjustTsTimestamp: 90 kHz timestamp to microseconds). */
public final class TimestampAdjuster {
    public long adjustTsTimestamp(long pts90kHz) {
        return pts90kHz * 1000000L / 90000L;
    }
}
