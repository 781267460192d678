/*
 * It lacks ExoPlayer's overestimatedResult and underestimatedResult factories, so those types need
 * the constructor.
 */
package com.google.android.gms.internal.ads;

/** Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSearchResult (type 0 found, -1 over-, -2 underestimated, -3 none). */
public final class TimestampSearchResult {
    public static final TimestampSearchResult NO_TIMESTAMP_IN_RANGE_RESULT = new TimestampSearchResult(-3, -9223372036854775807L, -1L);
    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public TimestampSearchResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }

    public static TimestampSearchResult targetFoundResult(long bytePosition) {
        return new TimestampSearchResult(0, -9223372036854775807L, bytePosition);
    }
}
