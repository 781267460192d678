package com.google.android.gms.internal.ads;

/** Stand-in for ExoPlayer's AnalyticsListener.EventTime. */
public class EventTime {
}
