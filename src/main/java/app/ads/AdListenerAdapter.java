/*
 * Forwards two ad listener events: a load failure runs the supplied failedAction, and a recorded
 * impression sets isBound on the owning NativeAdBinder. Every other event keeps the base
 * listener's behaviour.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdListenerAdapter extends AdListener {

    public final Function0<Unit> failedAction;
    public final NativeAdBinder owner;

    public AdListenerAdapter(Function0<Unit> failedAction, NativeAdBinder owner) {
        this.failedAction = failedAction;
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        failedAction.invoke();
    }

    @Override
    public final void onAdImpression() {
        owner.isBound = true;
    }
}
