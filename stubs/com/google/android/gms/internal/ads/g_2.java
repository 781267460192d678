package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's copy of ExoPlayer BinarySearchSeeker.TimestampSeeker (d = searchForTimestamp, b = onSeekFinished). */
public interface g_2 {
    f_2 d(i_2 input, long targetTimestamp);

    void b();
}
