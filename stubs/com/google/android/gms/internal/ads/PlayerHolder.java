package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's player holder. */
public class PlayerHolder {
    public ExoPlayer player;
}
