/*
 * Caches one rewarded ad for reuse. loadAd requests a new ad only when none is held and ads are
 * enabled, and the InterstitialLoadCallback it passes on stores the result in ad.
 */
package app.ads;

import androidx.appcompat.app.AppCompatActivity;

import app.config.AdConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.renvomex.magicai.artify.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InterstitialAdHolder {

    public RewardedAd ad;
    /**
     * If this is still true when the ad is dismissed, no reward cleared it.
     */
    public boolean showPending;

    public final void loadAd(AppCompatActivity activity, Function0<Unit> loadedAction, Function0<Unit> failedAction) {
        RewardedAd existing = ad;
        if (existing == null && AdConfig.adsEnabled) {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(
                    activity.getApplicationContext(),
                    activity.getString(R.string.ad_unit_rewarded),
                    adRequest,
                    new InterstitialLoadCallback(this, failedAction, loadedAction));
        } else {
            // A held ad with ads enabled counts as loaded at once. With ads disabled, failedAction
            // runs even if an ad is held.
            if (existing != null && AdConfig.adsEnabled) {
                loadedAction.invoke();
            } else {
                failedAction.invoke();
            }
        }
    }
}
