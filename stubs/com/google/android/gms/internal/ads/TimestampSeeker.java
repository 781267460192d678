package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's copy of ExoPlayer BinarySearchSeeker.TimestampSeeker. */
public interface TimestampSeeker {
    TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp);

    void onSeekFinished();
}
