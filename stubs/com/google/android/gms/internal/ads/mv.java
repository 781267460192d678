package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's mediation ad callback bound to an adapter. */
public final class mv {
    public final nt adapter;

    public mv(nt adapter) {
        this.adapter = adapter;
    }
}
