/*
 * Mutable slot that the load and full-screen callbacks share for one interstitial ad.
 */
package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdHolder {
    public InterstitialAd ad;
}
