/*
 * Drives SaveAndShareActivity under Robolectric, opened with a PNG uri in the "imageUri" extra.
 * The tests cover the shimmer giving way to the image, sharing through a chooser, and watermark
 * removal. For a subscriber that removal saves at once; for a free user it runs a three-second
 * countdown and then the ad. They also cover cancelling the countdown, a save with no image, and
 * the pro, done and back buttons. Billing is set per test with subscribe, so a test that never
 * calls it runs unpaid. Time only moves when idle advances the paused main looper, and savedUri
 * reads the saved copy's Uri back out of the view model's state.
 */
package com.renvomex.magicai.artify.ui.fragments.save

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.android.billingclient.api.resetBillingState
import com.android.billingclient.api.subscribe
import com.renvomex.magicai.artify.ui.activities.main.MainActivity
import com.renvomex.magicai.artify.ui.activities.pro.ProActivity
import com.renvomex.magicai.artify.ui.fragments.pngUri
import com.renvomex.magicai.artify.ui.fragments.waitFor
import common.SaveState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SaveAndShareActivityTest {
    /**
     * Built on first use, once per test instance (JUnit creates a new instance for every test
     * method); the share test compares the chooser's stream against this same value.
     */
    private val imageUri: Uri by lazy { pngUri("saved.png", 40, 44) }

    /**
     * Runs resetBillingState after every test; the free-user tests call no subscribe and count on
     * starting unpaid.
     */
    @After
    fun unpaid() = resetBillingState()

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible, so its
     * views and view model exist on return; the extra key must match the one the activity reads.
     */
    private fun open(): SaveAndShareActivity =
        Robolectric.buildActivity(SaveAndShareActivity::class.java, Intent().putExtra("imageUri", imageUri)).setup().get()

    /**
     * idleFor moves the main looper's clock forward by the given seconds and runs every task
     * falling due; with 0 it runs only what is already due, so idle(1) advances the countdown by
     * exactly one tick.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Returns the same activity so calls chain, but only after viewModel.bitmap has become
     * non-null.
     */
    private fun SaveAndShareActivity.loaded() = apply { waitFor { viewModel.bitmap != null } }

    /**
     * Null while the state is anything but SaveRequested or its response is null; a SaveRequested
     * carrying a non-null response of another type makes the Uri? cast throw.
     */
    private fun SaveAndShareActivity.savedUri() = (viewModel.saveState.value as? SaveState.SaveRequested<*>)?.response as Uri?

    @Test
    fun openShowsTheSavedImageAfterTheShimmer() {
        val activity = open().loaded()
        assertEquals(View.GONE, activity.binding.shimmerViewContainer.visibility)
        assertEquals(View.VISIBLE, activity.binding.resultingIv.visibility)
    }

    @Test
    fun shareSendsTheImageAndAfterAWatermarkRemovalTheCleanCopy() {
        // A subscriber is used so removing the watermark saves straight away with no countdown or
        // ad, as the subscriber test shows.
        subscribe("monthly_premium")
        val activity = open().loaded()
        activity.binding.shareBtn.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT; this first share must carry
        // the original, still watermarked, imageUri.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(imageUri, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))

        activity.binding.removeWatermarkBtn.performClick()
        waitFor { activity.savedUri() != null }
        // Runs main-thread work that falls due within two seconds of the save before sharing
        // again.
        idle(2)
        activity.binding.shareBtn.performClick()
        val clean = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // After the removal, share sends the newly saved copy's uri instead of imageUri.
        assertEquals(activity.savedUri(), clean.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }

    @Test
    fun aSubscriberSavesTheCleanCopyAtOnce() {
        subscribe("weekly_premium")
        val activity = open().loaded()
        // Held to show the watermarked bitmap is a real, non-empty picture; only its height is
        // checked.
        val marked = activity.viewModel.bitmap!!
        activity.binding.removeWatermarkBtn.performClick()
        // For a subscriber the countdown dialog never appears; the saving animation shows at once
        // and hides when the save lands, with no timer left behind.
        assertEquals(View.GONE, activity.binding.removeWatermarkDialog.visibility)
        assertEquals(View.VISIBLE, activity.binding.savingAnim.visibility)
        waitFor { activity.savedUri() != null }
        assertEquals(View.GONE, activity.binding.savingAnim.visibility)
        assertNull(activity.adCountDownTimer)
        assertTrue(marked.height > 0)
    }

    @Test
    fun aFreeUserGetsTheCountdownThenTheAdAndTheCleanCopy() {
        val activity = open().loaded()
        activity.binding.removeWatermarkBtn.performClick()
        assertEquals(View.VISIBLE, activity.binding.removeWatermarkDialog.visibility)
        // idle() with no time runs the first tick, showing 3; each idle(1) takes one step (3, 2,
        // 1), and the third second ends the timer, nulls adCountDownTimer and leads to the ad and
        // the save.
        idle()
        assertEquals("Ad Starts in 3", activity.binding.countdownText.text.toString())
        idle(1)
        assertEquals("Ad Starts in 2", activity.binding.countdownText.text.toString())
        idle(1)
        assertEquals("Ad Starts in 1", activity.binding.countdownText.text.toString())
        idle(1)
        assertNull(activity.adCountDownTimer)
        waitFor { activity.savedUri() != null }
        assertEquals(View.GONE, activity.binding.removeWatermarkDialog.visibility)
    }

    @Test
    fun showAdSkipsTheCountdownAndCancelStopsIt() {
        val activity = open().loaded()
        activity.binding.removeWatermarkBtn.performClick()
        // Cancel hides the dialog and drops the timer; idling five seconds, past the three-second
        // countdown, proves no ad or save started because saveState is still null.
        activity.binding.cancelBtn.performClick()
        assertEquals(View.GONE, activity.binding.removeWatermarkDialog.visibility)
        assertNull(activity.adCountDownTimer)
        idle(5)
        assertNull(activity.viewModel.saveState.value)

        activity.binding.removeWatermarkBtn.performClick()
        // One second into the second countdown, showAd skips what is left of it, clears the timer
        // and still ends in a saved copy.
        idle(1)
        activity.binding.showAdBtn.performClick()
        assertNull(activity.adCountDownTimer)
        waitFor { activity.savedUri() != null }
    }

    @Test
    fun aSaveWithoutAnImageFailsAndHidesTheSavingAnimation() {
        val activity = open()
        // Called before the bitmap loads, with a null image; the failure arrives only once the
        // main looper idles, as an ErrorState, and the saving animation must end hidden.
        activity.viewModel.saveImage(activity, null)
        idle()
        assertTrue(activity.viewModel.saveState.value is SaveState.ErrorState<*>)
        assertEquals(View.GONE, activity.binding.savingAnim.visibility)
    }

    @Test
    fun proOpensOnTopDoneGoesBackToMainAndBackCloses() {
        val activity = open()
        activity.binding.proBtn.performClick()
        // Pro starts ProActivity on top and leaves this activity running.
        assertEquals(ProActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(activity.isFinishing)

        activity.binding.doneBtn.performClick()
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Done starts MainActivity with CLEAR_TOP and SINGLE_TOP, so an existing MainActivity is
        // reused and whatever sits above it is cleared; this activity then finishes.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, main.flags)
        assertTrue(activity.isFinishing)

        // A second instance is opened because the first is already finishing, so back can be
        // checked on its own.
        val other = open()
        other.binding.backBtn.performClick()
        assertTrue(other.isFinishing)
    }
}
