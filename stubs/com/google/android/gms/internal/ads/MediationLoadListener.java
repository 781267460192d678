package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's mediation load listener (failed with a message, loaded, failed with an error). */
public interface MediationLoadListener {
    void onAdFailedToLoad(String message);

    void onAdLoaded(MediationAdWrapper ad);

    void onAdFailedToLoad(com.google.android.gms.ads.AdError error);
}
