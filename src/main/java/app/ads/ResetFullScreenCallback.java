/*
 * Minimal show callback for the holder's rewarded ad. It sets the shared adShowing flag while the
 * ad is on screen. On dismissal or show failure it clears that flag and the holder's ad. Unlike
 * InterstitialFullScreenCallback, it runs no actions and leaves showPending untouched.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.state.AdStateFlags;

public final class ResetFullScreenCallback extends FullScreenContentCallback {

    public final InterstitialAdHolder holder;

    public ResetFullScreenCallback(InterstitialAdHolder caller) {
        holder = caller;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdStateFlags.adShowing = false;
        holder.ad = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdStateFlags.adShowing = false;
        holder.ad = null;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdStateFlags.adShowing = true;
    }
}
