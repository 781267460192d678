package app.ads;

import android.util.Log;

import adstate.AdStateFlags;

public final class FullScreenCallback extends androidx.datastore.preferences.protobuf.q_2 {
    public final AdHolder adHolder;
    public final gd.a_2<vc.s_2> onDismissed;
    public final gd.a_2<vc.s_2> onFailed;

    @Override
    public final void U() {
        // Dismissal and show failure both clear the global flag and the held ad, so a new load is
        // needed before another show.
        AdStateFlags.isAdShowing = false;
        Log.d("TAG", "Ad dismissed fullscreen content.");
        this.adHolder.ad = null;
        this.onDismissed.c();
    }

    @Override
    public final void W(s4.a_2 adError) {
        AdStateFlags.isAdShowing = false;
        Log.e("TAG", "Ad failed to show fullscreen content.");
        this.adHolder.ad = null;
        this.onFailed.c();
    }

    @Override
    public final void Z() {
        // The flag is raised only when content appears; AppOpenAdManager checks it before showing
        // its own ad.
        AdStateFlags.isAdShowing = true;
        Log.d("TAG", "Ad showed fullscreen content.");
    }

    @Override
    public final void T() {
        Log.d("TAG", "Ad was clicked.");
    }

    @Override
    public final void X() {
        Log.d("TAG", "Ad recorded an impression.");
    }

    /**
     * The first function runs on dismissal, the second on show failure.
     */
    public FullScreenCallback(AdHolder adHolder, gd.a_2<vc.s_2> function0, gd.a_2<vc.s_2> function02) {
        this.adHolder = adHolder;
        this.onDismissed = function0;
        this.onFailed = function02;
    }
}
