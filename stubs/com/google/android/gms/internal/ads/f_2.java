package com.google.android.gms.internal.ads;

/** Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSearchResult (type 0 found, -1 over-, -2 underestimated, -3 none). */
public final class f_2 {
    public static final f_2 d = new f_2(-3, -9223372036854775807L, -1L);
    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public f_2(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }

    public static f_2 a(long bytePosition) {
        return new f_2(0, -9223372036854775807L, bytePosition);
    }
}
