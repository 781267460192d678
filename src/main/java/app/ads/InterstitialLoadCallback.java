package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stores the ad on a successful load and clears it on failure, then notifies the caller.
 */
public final class InterstitialLoadCallback extends c5.b_2 {

    public final InterstitialAdHolder holder;
    public final Function0<Unit> failedAction;
    public final Function0<Unit> loadedAction;

    public InterstitialLoadCallback(InterstitialAdHolder holder, Function0<Unit> failedAction, Function0<Unit> loadedAction) {
        this.holder = holder;
        this.failedAction = failedAction;
        this.loadedAction = loadedAction;
    }

    @Override
    public final void V(s4.j_2 adError) {
        // Cleared before failedAction runs, so a loadAd started from it makes a fresh request.
        holder.ad = null;
        failedAction.invoke();
    }

    @Override
    public final void Y(Object interstitialAd) {
        j5.c_2 ad = (j5.c_2) interstitialAd;
        // Stored before loadedAction, so a show started from it finds the ad.
        holder.ad = ad;
        loadedAction.invoke();
    }
}
