package com.google.android.gms.internal.ads;

/** Stand-in for a loaded mediation ad of the ads SDK. */
public class LoadedMediationAd {
}
