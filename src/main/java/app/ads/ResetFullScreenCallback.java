package app.ads;

import app.state.AdStateFlags;

/**
 * Clears the holder's ad and the showing flag on dismissal or show failure, so a spent ad is not
 * reused; runs no follow-up action.
 */
public final class ResetFullScreenCallback extends androidx.datastore.preferences.protobuf.q_2 {

    public final InterstitialAdHolder holder;

    public ResetFullScreenCallback(InterstitialAdHolder caller) {
        holder = caller;
    }

    @Override
    public final void T() {
    }

    @Override
    public final void U() {
        boolean active = AdStateFlags.active;
        AdStateFlags.adShowing = false;
        holder.ad = null;
    }

    @Override
    public final void W(s4.a_2 adError) {
        AdStateFlags.adShowing = false;
        holder.ad = null;
    }

    @Override
    public final void X() {
    }

    @Override
    public final void Z() {
        boolean active = AdStateFlags.active;
        AdStateFlags.adShowing = true;
    }
}
