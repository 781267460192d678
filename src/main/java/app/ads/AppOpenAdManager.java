package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.c20;
import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.el;
import com.google.android.gms.internal.ads.k20;
import com.google.android.gms.internal.ads.lj;
import com.google.android.gms.internal.ads.of;
import com.google.android.gms.internal.ads.vj;
import com.renvomex.magicai.artify.R;

import adstate.AdStateFlags;
import app.config.AdConfig;
import z4.a4_2;
import z4.b4_2;
import z4.j2_2;
import z4.k0_2;

public final class AppOpenAdManager {
    public u4.a_2 appOpenAd;
    public boolean isLoading;
    public boolean isShowing;

    public interface AdCompletionListener {
        void onComplete();
    }

    public final void loadAd(Context context, gd.a_2<vc.s_2> onLoaded, gd.a_2<vc.s_2> onLoadFailed) {
        hd.j_2.f(context, "context");
        // At most one load runs at a time and at most one ad is cached. A call while loading, or
        // while holding an ad, returns at once.
        if (this.isLoading || this.appOpenAd != null) {
            return;
        }
        // This is set before the ads check, so when ads are disabled it stays true and every later
        // call returns at once.
        this.isLoading = true;
        s4.e_2 adRequest = new s4.e_2(new s4.e_2.a_2());
        u4.a_2.a_3 listener = new u4.a_2.a_3() {
            @Override
            public final void Y(Object o) {
                u4.a_2 ad = (u4.a_2) o;
                Log.d("ALEX_APP_OPEN", "Ad was loaded.");
                // The ad is cached before onLoaded runs, so that callback can show it directly.
                AppOpenAdManager.this.appOpenAd = ad;
                AppOpenAdManager.this.isLoading = false;
                onLoaded.c();
            }

            @Override
            public final void V(s4.j_2 loadAdError) {
                Log.d("ALEX_APP_OPEN", loadAdError.b);
                // appOpenAd stays null on failure, so the next loadAd call can try again.
                AppOpenAdManager.this.isLoading = false;
                onLoadFailed.c();
            }
        };
        if (AdConfig.adsEnabled) {
            Context applicationContext = context.getApplicationContext();
            String adUnitId = context.getString(R.string.admob_open_ad_id);
            t5.l_2.i(applicationContext, "Context cannot be null.");
            t5.l_2.i(adUnitId, "adUnitId cannot be null.");
            t5.l_2.d("#008 Must be called on the main UI thread.");
            vj.a(applicationContext);
            // Load on a background executor when that path is enabled
            if ((Boolean) el.d.d()) {
                lj backgroundLoadFlag = vj.R8;
                if ((Boolean) z4.r_2.d.c.a(backgroundLoadFlag)) {
                    // The background path returns here. It uses the same listener, so callbacks
                    // behave the same on either path.
                    c20.b.execute(new u4.b_2(applicationContext, adUnitId, adRequest, listener, 0));
                    return;
                }
            }
            j2_2 requestData = adRequest.a;
            dt adapterCreator = new dt();
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                b4_2 adSize = b4_2.h();
                z4.n_2 clientApi = z4.p_2.f.b;
                k0_2 adLoader = (k0_2) new z4.g_2(clientApi, applicationContext, adSize, adUnitId, adapterCreator).d(applicationContext, false);
                // With a null loader no request is sent and neither callback fires, so isLoading
                // stays true.
                if (adLoader != null) {
                    adLoader.j2(new of(listener, adUnitId));
                    adLoader.r3(a4_2.a(applicationContext, requestData));
                }
            } catch (RemoteException e) {
                // The failure is logged and not rethrown.
                k20.i("#007 Could not call remote method.", e);
            }
        }
    }

    public final void showAd(Activity activity, gd.a_2<vc.s_2> hideViewAction, AdCompletionListener adCompletionListener) {
        String str;
        hd.j_2.f(activity, "activity");
        hd.j_2.f(hideViewAction, "hideViewAction");
        // The checks run in order: an ad already on screen blocks this one first, then a show
        // already in progress, then a missing ad.
        if (AdStateFlags.isAdShowing) {
            str = "The other ad is already showing.";
        } else if (this.isShowing) {
            str = "The app open ad is already showing.";
        } else if (this.appOpenAd == null) {
            Log.d("ALEX_APP_OPEN", "The app open ad is not ready yet.");
            // Without a cached ad the caller continues at once, and a load starts with no-op
            // callbacks so a later call may find an ad ready.
            adCompletionListener.onComplete();
            try {
                loadAd(activity, NoOpLoadAction.INSTANCE, NoOpFailAction.INSTANCE);
                return;
            } catch (Exception ignored) {
                return;
            }
        } else {
            if (this.appOpenAd == null) {
                adCompletionListener.onComplete();
            }
            // The caller's views are hidden before the ad opens.
            hideViewAction.c();
            u4.a_2 ad = this.appOpenAd;
            if (ad != null) {
                // Dismissal and show failure both drop the cached ad, clear both flags and let the
                // caller continue. A new load is needed before the next show.
                ad.c(new androidx.datastore.preferences.protobuf.q_2() {
                    @Override
                    public final void U() {
                        Log.d("ALEX_APP_OPEN", "Ad dismissed fullscreen content.");
                        AdStateFlags.isAdShowing = false;
                        AppOpenAdManager.this.appOpenAd = null;
                        AppOpenAdManager.this.isShowing = false;
                        adCompletionListener.onComplete();
                    }

                    @Override
                    public final void W(s4.a_2 adError) {
                        Log.d("ALEX_APP_OPEN", adError.b);
                        AdStateFlags.isAdShowing = false;
                        AppOpenAdManager.this.appOpenAd = null;
                        AppOpenAdManager.this.isShowing = false;
                        adCompletionListener.onComplete();
                    }

                    @Override
                    public final void Z() {
                        // The global flag is raised only once the ad is on screen, which blocks
                        // other ads at the top check.
                        AdStateFlags.isAdShowing = true;
                        Log.d("ALEX_APP_OPEN", "Ad showed fullscreen content.");
                    }
                });
            }
            // This is set before d(), so a repeated call while the ad opens is refused.
            this.isShowing = true;
            if (AdConfig.adsEnabled) {
                u4.a_2 adToShow = this.appOpenAd;
                if (adToShow != null) {
                    adToShow.d(activity);
                    return;
                }
                return;
            }
            return;
        }
        Log.d("ALEX_APP_OPEN", str);
    }

    /**
     * These are no-op callbacks for loads started from showAd, where nothing waits for the result.
     */
    public static final class NoOpLoadAction extends hd.k_2 implements gd.a_2 {
        public static final NoOpLoadAction INSTANCE = new NoOpLoadAction();

        public NoOpLoadAction() {
            super(0);
        }

        @Override
        public final Object c() {
            return vc.s_2.a;
        }
    }

    public static final class NoOpFailAction extends hd.k_2 implements gd.a_2 {
        public static final NoOpFailAction INSTANCE = new NoOpFailAction();

        public NoOpFailAction() {
            super(0);
        }

        @Override
        public final Object c() {
            return vc.s_2.a;
        }
    }
}
