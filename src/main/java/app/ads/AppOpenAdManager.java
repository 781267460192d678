/*
 * Loads and shows one app-open ad, keeping at most one loaded ad in appOpenAd. loadAd starts a
 * request only when none is in flight and none is cached. showAd either shows the cached ad or
 * calls the completion listener at once, and when no ad is ready it also starts a new load for
 * later. The global AdStateFlags.adShowing flag, which the interstitial callback also sets, blocks
 * a show while any full-screen ad is up. Dismissal and show failure both clear the cached ad, so
 * the next loadAd fetches a fresh one.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.renvomex.magicai.artify.R;

import app.state.AdStateFlags;
import app.config.AdConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppOpenAdManager {
    /**
     * Loaded ad waiting to be shown; null before a load succeeds and again after the ad is
     * dismissed or fails to show.
     */
    public AppOpenAd appOpenAd;
    /**
     * True while a request is in flight; cleared by either load callback or by the ads-disabled
     * path.
     */
    public boolean isLoading;
    /**
     * Set just before show() and cleared only by the dismiss and show-failure callbacks.
     */
    public boolean isShowing;

    /**
     * Tells the caller it may continue, whether an ad was shown and closed or was skipped.
     */
    public interface AdCompletionListener {
        void onComplete();
    }

    public final void loadAd(Context context, Function0<Unit> onLoaded, Function0<Unit> onLoadFailed) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A second call while loading, or with an ad already cached, returns without invoking
        // either callback.
        if (this.isLoading || this.appOpenAd != null) {
            return;
        }
        this.isLoading = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        // Both callbacks clear isLoading before notifying the caller, so the caller may call
        // loadAd again from inside them.
        AppOpenAd.AppOpenAdLoadCallback listener = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public final void onAdLoaded(AppOpenAd ad) {
                Log.d("ALEX_APP_OPEN", "Ad was loaded.");
                AppOpenAdManager.this.appOpenAd = ad;
                AppOpenAdManager.this.isLoading = false;
                onLoaded.invoke();
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("ALEX_APP_OPEN", loadAdError.getMessage());
                AppOpenAdManager.this.isLoading = false;
                onLoadFailed.invoke();
            }
        };
        if (AdConfig.adsEnabled) {
            // The application context is used rather than the one passed in, which may be an
            // activity, as it is when showAd calls this.
            AppOpenAd.load(context.getApplicationContext(), context.getString(R.string.admob_open_ad_id), adRequest, listener);
        } else {
            // With ads disabled the load fails at once, so isLoading does not stay set.
            this.isLoading = false;
            onLoadFailed.invoke();
        }
    }

    /**
     * hideViewAction runs only on the path that really shows an ad. The completion listener is
     * called once on every skip path, and on the show path from the dismiss or failure callback.
     */
    public final void showAd(Activity activity, Function0<Unit> hideViewAction, AdCompletionListener adCompletionListener) {
        String str;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(hideViewAction, "hideViewAction");
        // The checks run in order: another full-screen ad, this ad already showing, no ad cached,
        // ads disabled. The first that holds decides the outcome.
        if (AdStateFlags.adShowing) {
            str = "The other ad is already showing.";
        } else if (this.isShowing) {
            str = "The app open ad is already showing.";
        } else if (this.appOpenAd == null) {
            Log.d("ALEX_APP_OPEN", "The app open ad is not ready yet.");
            // The caller is released first; the reload below only prepares an ad for a later
            // showAd.
            adCompletionListener.onComplete();
            try {
                // No-op callbacks, because nothing waits on this load; loadAd itself returns early
                // if a load is already running.
                loadAd(activity, NoOpLoadAction.INSTANCE, NoOpFailAction.INSTANCE);
                return;
            } catch (Exception ignored) {
                return;
            }
        } else if (!AdConfig.adsEnabled) {
            // With ads disabled the cards stay as they are and the caller continues at once.
            adCompletionListener.onComplete();
            return;
        } else {
            if (this.appOpenAd == null) {
                adCompletionListener.onComplete();
            }
            // The caller's views are hidden before the ad takes the screen; nothing in this class
            // shows them again, so restoring them is left to the completion listener.
            hideViewAction.invoke();
            AppOpenAd ad = this.appOpenAd;
            if (ad != null) {
                // The callback is attached anew on each show, so it captures this call's
                // completion listener.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        Log.d("ALEX_APP_OPEN", "Ad dismissed fullscreen content.");
                        // Dismissal and failure reset the same three pieces of state before the
                        // listener runs, so the listener can load or show again at once.
                        AdStateFlags.adShowing = false;
                        AppOpenAdManager.this.appOpenAd = null;
                        AppOpenAdManager.this.isShowing = false;
                        adCompletionListener.onComplete();
                    }

                    @Override
                    public final void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("ALEX_APP_OPEN", adError.getMessage());
                        AdStateFlags.adShowing = false;
                        AppOpenAdManager.this.appOpenAd = null;
                        AppOpenAdManager.this.isShowing = false;
                        adCompletionListener.onComplete();
                    }

                    @Override
                    public final void onAdShowedFullScreenContent() {
                        // Set only once the ad is really on screen; until then isShowing alone
                        // turns away a repeated call.
                        AdStateFlags.adShowing = true;
                        Log.d("ALEX_APP_OPEN", "Ad showed fullscreen content.");
                    }
                });
            }
            // This is set before show(), so a repeated call while the ad opens is refused.
            this.isShowing = true;
            if (AdConfig.adsEnabled) {
                AppOpenAd adToShow = this.appOpenAd;
                if (adToShow != null) {
                    adToShow.show(activity);
                    return;
                }
                return;
            }
            return;
        }
        Log.d("ALEX_APP_OPEN", str);
        // The caller continues although no ad is shown.
        adCompletionListener.onComplete();
    }

    /**
     * Load callback that does nothing, shared as one instance, for the background reload in
     * showAd.
     */
    public static final class NoOpLoadAction extends Lambda<Unit> implements Function0<Unit> {
        public static final NoOpLoadAction INSTANCE = new NoOpLoadAction();

        public NoOpLoadAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Failure callback that does nothing, shared as one instance, for the same background reload.
     */
    public static final class NoOpFailAction extends Lambda<Unit> implements Function0<Unit> {
        public static final NoOpFailAction INSTANCE = new NoOpFailAction();

        public NoOpFailAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            return Unit.INSTANCE;
        }
    }
}
