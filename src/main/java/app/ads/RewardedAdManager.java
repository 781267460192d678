/*
 * Loads and caches one rewarded interstitial ad. loadAd requests an ad only when none is held and
 * ads are enabled; the anonymous load callback stores the result in ad and runs loadedAction or
 * failedAction. RewardEarnedListener sets rewardEarned, and the full-screen callbacks read and
 * reset it, tying a reward to the dismissal that follows.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import app.config.AdConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.renvomex.magicai.artify.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardedAdManager {

    /**
     * This log tag is shared with the full-screen callbacks, which log through owner.tag.
     */
    public final String tag = "ALEX_REWARDED_INTERSTITIAL";
    public RewardedInterstitialAd ad;
    public boolean rewardEarned;

    public final void loadAd(Activity activity, Function0<Unit> loadedAction, Function0<Unit> failedAction) {
        RewardedInterstitialAd existing = ad;
        if (existing == null && AdConfig.adsEnabled) {
            // The request uses the application context and the ad unit id from the string resource
            // ad_unit_rewarded_interstitial.
            RewardedInterstitialAd.load(
                    activity.getApplicationContext(),
                    activity.getApplicationContext().getString(R.string.ad_unit_rewarded_interstitial),
                    new AdRequest.Builder().build(),
                    new RewardedInterstitialAdLoadCallback() {

                        @Override
                        public final void onAdLoaded(RewardedInterstitialAd loaded) {
                            RewardedAdManager manager = RewardedAdManager.this;
                            Log.d(manager.tag, "Ad was loaded.");
                            // The ad is stored before loadedAction runs, so the action can show it
                            // right away.
                            manager.ad = loaded;
                            loadedAction.invoke();
                        }

                        @Override
                        public final void onAdFailedToLoad(LoadAdError error) {
                            RewardedAdManager manager = RewardedAdManager.this;
                            Log.d(manager.tag, error.toString());
                            manager.ad = null;
                            failedAction.invoke();
                        }
                    });
        } else {
            // With an ad held and ads enabled, success is reported without a new request. Disabled
            // ads always end in failedAction.
            if (existing != null && AdConfig.adsEnabled) {
                loadedAction.invoke();
            } else {
                failedAction.invoke();
            }
        }
    }
}
