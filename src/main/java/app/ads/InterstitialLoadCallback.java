/*
 * Receives the result of a rewarded-ad load started by InterstitialAdHolder.loadAd. It stores the
 * ad, or null on failure, in the holder and then runs the matching action.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InterstitialLoadCallback extends RewardedAdLoadCallback {

    public final InterstitialAdHolder holder;
    public final Function0<Unit> failedAction;
    public final Function0<Unit> loadedAction;

    public InterstitialLoadCallback(InterstitialAdHolder holder, Function0<Unit> failedAction, Function0<Unit> loadedAction) {
        this.holder = holder;
        this.failedAction = failedAction;
        this.loadedAction = loadedAction;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        holder.ad = null;
        failedAction.invoke();
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        // The ad is stored before loadedAction runs, so that action can already find it in the
        // holder.
        holder.ad = ad;
        loadedAction.invoke();
    }
}
