/*
 * Robolectric tests of the ad flows. AdConfig.adsEnabled switches ads on and off, and the
 * callbacks write named events into one list. Each test asserts the exact order of those events
 * after the main looper is drained. The tests check that every path, whether an ad loads, fails,
 * is spent or is skipped, reaches the caller's next step. They also check that shared flags such
 * as AdStateFlags.adShowing end cleared.
 */
package app.ads

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.config.AdConfig
import app.state.AdStateFlags
import helpers.checkAndLaunch
import helpers.launchPurchase
import helpers.loadAd
import helpers.register
import helpers.showAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdFlowsTest {
    /**
     * A created but not started activity, enough as the context and host for the ad calls.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
    private val events = mutableListOf<String>()
    /**
     * Each callback appends its own name, so the list records which callbacks ran and in what
     * order.
     */
    private fun event(name: String): () -> Unit = { events += name }
    /**
     * Runs the main looper's queued tasks, where asynchronous ad callbacks are delivered.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * adsEnabled is global and outlives a test. Resetting it keeps later tests, which assume ads
     * are off at the start, independent of the order tests run in.
     */
    @After
    fun adsOff() {
        AdConfig.adsEnabled = false
    }

    /** The Generate chain: held rewarded ad, then the rewarded interstitial; each exit generates. */
    private fun generateChain() = checkAndLaunch(activity, event("pre"), event("generate"), {
        // The fallback when no held ad is shown: both outcomes of the rewarded interstitial still
        // record "generate".
        launchPurchase(activity, event("generate"), event("generate"))
    })

    @Test
    fun generateChainEndsInTheGenerationWhetherTheAdsLoadOrNot() {
        AdConfig.adsEnabled = true
        // Loads the held ad; the idle below delivers "loaded" before the chain runs.
        register(activity, event("loaded"), event("load failed"))
        idle()
        generateChain()
        idle()
        assertEquals(listOf("loaded", "pre", "generate"), events)

        events.clear()
        generateChain() // the shown ad is spent: the chain goes on to the rewarded interstitial
        idle()
        assertEquals(listOf("pre", "generate"), events)

        events.clear()
        // With ads off, the new load reports failure, and the chain still records "pre" and then
        // "generate".
        AdConfig.adsEnabled = false
        register(activity, event("loaded"), event("load failed"))
        generateChain()
        idle()
        assertEquals(listOf("load failed", "pre", "generate"), events)
    }

    @Test
    fun rewardedAdRewardRunsTheUnlockThenTheDismissal() {
        AdConfig.adsEnabled = true
        loadAd(activity, event("loaded"), event("load failed"))
        idle()
        // The reward callback must run before the dismissal, as the asserted order "unlock" then
        // "dismissed" shows.
        showAd(activity, event("unlock"), event("dismissed"), event("show failed"), event("no ad"))
        idle()
        assertEquals(listOf("loaded", "unlock", "dismissed"), events)
        assertFalse(AdStateFlags.adShowing)

        events.clear()
        // No idle before the assertion: with the ad already used, "no ad" is reported at once.
        showAd(activity, event("unlock"), event("dismissed"), event("show failed"), event("no ad"))
        assertEquals(listOf("no ad"), events)
    }

    @Test
    fun appOpenAdHidesTheCardsWhileShownAndRestoresThemAfter() {
        AdConfig.adsEnabled = true
        val manager = AppOpenAdManager()
        manager.loadAd(activity, event("loaded"), event("load failed"))
        idle()
        // "hide cards" is recorded as soon as the ad shows, while "show cards" waits for the
        // dismissal that the idle below delivers.
        manager.showAd(activity, event("hide cards")) { events += "show cards" }
        assertEquals(listOf("loaded", "hide cards"), events)
        idle()
        assertEquals(listOf("loaded", "hide cards", "show cards"), events)
        // After dismissal the manager drops the shown ad and clears isShowing.
        assertNull(manager.appOpenAd)
        assertFalse(manager.isShowing)
    }

    @Test
    fun appOpenAdWithAdsOffOrAnotherAdShowingLetsTheCallerGoOn() {
        val manager = AppOpenAdManager()
        manager.loadAd(activity, event("loaded"), event("load failed"))
        // With ads off, loadAd reports failure and does not stay in the loading state.
        assertFalse(manager.isLoading)
        AdConfig.adsEnabled = true
        manager.loadAd(activity, event("loaded"), event("load failed"))
        idle()
        AdConfig.adsEnabled = false
        // With ads off, showAd skips the ad and runs the continuation at once, without "hide
        // cards".
        manager.showAd(activity, event("hide cards")) { events += "go on" }
        AdConfig.adsEnabled = true
        // Another ad already on screen also makes showAd skip straight to the continuation.
        AdStateFlags.adShowing = true
        manager.showAd(activity, event("hide cards")) { events += "go on" }
        // Cleared again, because the flag is global and would block ads in later tests.
        AdStateFlags.adShowing = false
        assertEquals(listOf("load failed", "loaded", "go on", "go on"), events)
    }

    @Test
    fun heldRewardedAdClosedWithoutRewardOrDisabledGoesOnWithTheNextStep() {
        AdConfig.adsEnabled = true
        val holder = InterstitialAdHolder()
        holder.loadAd(activity, event("loaded"), event("load failed"))
        idle()
        val show = ShowInterstitialAction(event("pre"), holder, activity, event("reward"), event("next step"))
        // Disabled before invoke, so the action runs "pre" and then "next step" without showing
        // the ad or granting the reward.
        AdConfig.adsEnabled = false
        show.invoke()
        AdConfig.adsEnabled = true
        assertEquals(listOf("loaded", "pre", "next step"), events)

        events.clear()
        // Closing the ad without a reward still runs the next step and empties the holder.
        InterstitialFullScreenCallback(holder, event("next step"), event("show failed")).onAdDismissedFullScreenContent()
        assertEquals(listOf("next step"), events)
        assertNull(holder.ad)
    }
}
