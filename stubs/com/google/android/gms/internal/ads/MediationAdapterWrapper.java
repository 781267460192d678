package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's mediation adapter wrapper. */
public class MediationAdapterWrapper {
}
