/*
 * Tracks one showing of the holder's rewarded ad. Showing sets the shared adShowing flag.
 * Dismissal and show failure both clear that flag and drop the holder's ad, so the next loadAd
 * requests a fresh one. Dismissal runs dismissAction only while showPending is still set, while a
 * show failure always runs failedAction.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.state.AdStateFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {

    public final InterstitialAdHolder holder;
    public final Function0<Unit> dismissAction;
    public final Function0<Unit> failedAction;

    public InterstitialFullScreenCallback(InterstitialAdHolder holder, Function0<Unit> dismissAction, Function0<Unit> failedAction) {
        this.holder = holder;
        this.dismissAction = dismissAction;
        this.failedAction = failedAction;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdStateFlags.adShowing = false;
        InterstitialAdHolder adHolder = holder;
        adHolder.ad = null;
        // showPending is still true only if no reward listener cleared it, so an ad closed after a
        // reward runs nothing here.
        if (adHolder.showPending) {
            adHolder.showPending = false;
            dismissAction.invoke();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdStateFlags.adShowing = false;
        InterstitialAdHolder adHolder = holder;
        adHolder.ad = null;
        adHolder.showPending = false;
        failedAction.invoke();
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdStateFlags.adShowing = true;
    }
}
