package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs failedAction on a load error; c() only marks the owning binder as bound and runs no action.
 */
public final class AdListenerAdapter extends s4.c_2 {

    public final Function0<Unit> failedAction;
    public final NativeAdBinder owner;

    public AdListenerAdapter(Function0<Unit> failedAction, NativeAdBinder owner) {
        this.failedAction = failedAction;
        this.owner = owner;
    }

    @Override
    public final void b(s4.j_2 error) {
        failedAction.invoke();
    }

    @Override
    public final void c() {
        owner.isBound = true;
    }
}
