package com.google.android.gms.internal.ads;

/** Stand-in for ExoPlayer inside the ads SDK. */
public class ExoPlayer {
    public float volume = 1.0f;

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
