package com.google.android.gms.ads.mediation;

/** Stand-in for the ads SDK's MediationAdLoadCallback. */
public interface MediationAdLoadCallback {
    Object onSuccess(Object ad);

    void onFailure(com.google.android.gms.ads.AdError error);
}
