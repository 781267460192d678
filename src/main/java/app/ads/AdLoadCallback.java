package app.ads;

import android.util.Log;

public final class AdLoadCallback extends c5.b_2 {
    public final gd.a_2<vc.s_2> onLoadFailed;
    public final AdHolder adHolder;
    public final gd.a_2<vc.s_2> onLoaded;

    /**
     * Note the order: the first function runs on failure, the second on success.
     */
    public AdLoadCallback(AdHolder adHolder, gd.a_2<vc.s_2> function0, gd.a_2<vc.s_2> function02) {
        this.onLoadFailed = function0;
        this.adHolder = adHolder;
        this.onLoaded = function02;
    }

    @Override
    public final void V(s4.j_2 loadAdError) {
        // The holder is cleared on failure, so an ad from an earlier load is not kept.
        this.onLoadFailed.c();
        Log.d("TAG", loadAdError.toString());
        this.adHolder.ad = null;
    }

    @Override
    public final void Y(Object o) {
        c5.a_2 ad = (c5.a_2) o;
        Log.d("TAG", "Ad was loaded.");
        // The ad is stored before onLoaded runs, so that callback can use it.
        this.adHolder.ad = ad;
        this.onLoaded.c();
    }
}
