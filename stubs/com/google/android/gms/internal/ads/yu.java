package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's mediation load listener (q = failed with message, M3 = loaded, t = failed with error). */
public interface yu {
    void q(String message);

    void M3(mu ad);

    void t(com.google.android.gms.ads.AdError error);
}
