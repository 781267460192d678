package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's video player host. */
public class VideoPlayerHost {
    public VolumeState volumeState = new VolumeState();
    public PlayerHolder playerHolder;
}
