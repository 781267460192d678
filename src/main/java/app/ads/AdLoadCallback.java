/*
 * Records the interstitial load result in a shared AdHolder. A loaded ad is stored before onLoaded
 * runs, so that callback can already read it. A failure runs onLoadFailed first and only then
 * clears the slot.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final Function0<Unit> onLoadFailed;
    public final AdHolder adHolder;
    public final Function0<Unit> onLoaded;

    public AdLoadCallback(AdHolder adHolder, Function0<Unit> onLoadFailed, Function0<Unit> onLoaded) {
        this.onLoadFailed = onLoadFailed;
        this.adHolder = adHolder;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // While onLoadFailed runs, the holder still carries any earlier ad, because the slot is
        // nulled only after this call.
        this.onLoadFailed.invoke();
        Log.d("TAG", loadAdError.toString());
        this.adHolder.ad = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Log.d("TAG", "Ad was loaded.");
        this.adHolder.ad = ad;
        this.onLoaded.invoke();
    }
}
