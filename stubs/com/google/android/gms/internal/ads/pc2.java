package com.google.android.gms.internal.ads;

/** Stand-in for ExoPlayer inside the ads SDK (x = setVolume). */
public class pc2 {
    public float volume = 1.0f;

    public void x(float volume) {
        this.volume = volume;
    }
}
