package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's mediation ad callback bound to an adapter. */
public final class MediationAdCallback {
    public final MediationAdapterWrapper adapter;

    public MediationAdCallback(MediationAdapterWrapper adapter) {
        this.adapter = adapter;
    }
}
