package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's wrapper of a loaded mediation ad. */
public final class MediationAdWrapper {
    public final LoadedMediationAd ad;

    public MediationAdWrapper(LoadedMediationAd ad) {
        this.ad = ad;
    }
}
