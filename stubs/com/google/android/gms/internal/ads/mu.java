package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's wrapper of a loaded mediation ad. */
public final class mu {
    public final d5.c0_2 ad;

    public mu(d5.c0_2 ad) {
        this.ad = ad;
    }
}
