package app.ads;

import androidx.appcompat.app.AppCompatActivity;

import app.config.AdConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds at most one loaded interstitial; the full-screen callbacks set ad back to null once it is
 * dismissed or fails to show.
 */
public final class InterstitialAdHolder {

    public j5.c_2 ad;
    public boolean showPending;

    public final void loadAd(AppCompatActivity activity, Function0<Unit> loadedAction, Function0<Unit> failedAction) {
        j5.c_2 existing = ad;
        // A new request starts only when nothing is held and ads are enabled; a held ad is
        // reported loaded at once, and disabled ads always report failure.
        if (existing == null && AdConfig.adsEnabled) {
            s4.e_2 adRequest = new s4.e_2(new s4.e_2.a_2());

            // second argument is the ad unit id string resource
            j5.c_2.b(
                    activity.getApplicationContext(),
                    activity.getString(2132017435),
                    adRequest,
                    new InterstitialLoadCallback(this, failedAction, loadedAction));
        } else {
            if (existing != null && AdConfig.adsEnabled) {
                loadedAction.invoke();
            } else {
                failedAction.invoke();
            }
        }
    }
}
