package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's video volume state. */
public class VolumeState {
    public boolean muted;
    public boolean audioAllowed = true;
    public float volume = 1.0f;
}
