/*
 * Handles a loaded native ad. It stores the ad on the owning NativeAdBinder, then passes the ad,
 * the activity and the native_ad_medium layout to NativeAdBinder.populateAdView together with the
 * caller's loaded and failed actions.
 */
package app.ads;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.renvomex.magicai.artify.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {

    public final NativeAdBinder owner;
    public final Activity activity;
    public final int layoutId;
    public final Function1 loadedAction;
    public final Function0<Unit> failedAction;

    public NativeAdLoadListener(NativeAdBinder owner, AppCompatActivity activity, Function1 loadedAction, Function0<Unit> failedAction) {
        this.owner = owner;
        this.activity = activity;
        // The layout is fixed: the constructor takes no layout argument, so every instance uses
        // native_ad_medium.
        layoutId = R.layout.native_ad_medium;
        this.loadedAction = loadedAction;
        this.failedAction = failedAction;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdBinder binder = owner;
        // The ad is stored first, so the binder holds it before populateAdView runs.
        binder.nativeAd = nativeAd;
        NativeAdBinder.populateAdView(activity, layoutId, nativeAd, loadedAction, failedAction);
    }
}
