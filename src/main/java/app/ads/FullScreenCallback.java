/*
 * Full-screen callback for the interstitial held in an AdHolder. It keeps the global
 * AdStateFlags.adShowing flag true while the ad is on screen. On dismissal or show failure it
 * clears both the flag and the held ad, then runs the matching caller action. Clicks and
 * impressions are only logged.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.state.AdStateFlags;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final AdHolder adHolder;
    public final Function0<Unit> onDismissed;
    public final Function0<Unit> onFailed;

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdStateFlags.adShowing = false;
        Log.d("TAG", "Ad dismissed fullscreen content.");
        // The slot is cleared before onDismissed runs, so that action sees no ad and may load a
        // new one into the same holder.
        this.adHolder.ad = null;
        this.onDismissed.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdStateFlags.adShowing = false;
        Log.e("TAG", "Ad failed to show fullscreen content.");
        this.adHolder.ad = null;
        this.onFailed.invoke();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdStateFlags.adShowing = true;
        Log.d("TAG", "Ad showed fullscreen content.");
    }

    @Override
    public final void onAdClicked() {
        Log.d("TAG", "Ad was clicked.");
    }

    @Override
    public final void onAdImpression() {
        Log.d("TAG", "Ad recorded an impression.");
    }

    public FullScreenCallback(AdHolder adHolder, Function0<Unit> onDismissed, Function0<Unit> onFailed) {
        this.adHolder = adHolder;
        this.onDismissed = onDismissed;
        this.onFailed = onFailed;
    }
}
