/*
 * Drives the app's launch path and main screen under Robolectric. launchMain builds the splash
 * activity, waits for the activity it starts and checks that it is MainActivity. It then tears the
 * splash down and builds MainActivity from that same intent, and tests reach HomeFragment through
 * the nav host. They cover the start destination and first style, the drawer's dark-mode item, the
 * banner, app-open ads hiding and restoring views, the native ad during loading, and a full
 * generation against the API server. await is the shared wait, and night mode is reset around each
 * test.
 */
package com.renvomex.magicai.artify.ui.activities.main

import android.content.Intent
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import app.ads.HideCardsOnMainAction
import app.ads.ShowCardsOnMainAction
import app.billing.BillingState
import app.config.AdConfig
import com.google.android.gms.ads.AdView
import com.renvomex.magicai.artify.R
import com.renvomex.magicai.artify.core.MyApp
import com.renvomex.magicai.artify.repository.datastore.DarkThemeFlow
import com.renvomex.magicai.artify.ui.activities.splash.SplashActivity
import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment
import com.renvomex.magicai.artify.ui.fragments.startApiServer
import com.renvomex.magicai.artify.ui.fragments.stopApiServer
import com.renvomex.magicai.artify.ui.fragments.waitFor
import common.SaveState
import kotlinx.coroutines.flow.first
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** The night mode is process-wide (Robolectric recreates without end after a change): tests run without one. */
    @Before
    @After
    fun resetNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)

    /**
     * Reads, then idles the main looper and sleeps 20 ms between reads until done accepts the
     * value or the deadline passes. The last value is returned either way, so a timeout shows as
     * the real value in the next assertion, such as a childCount of 0 where 1 was awaited.
     */
    private fun <T> await(deadlineMs: Long = 10_000, read: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + deadlineMs
        var value = read()
        while (!done(value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            value = read()
        }
        return value
    }

    private fun launchMain(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val controller = Robolectric.buildActivity(SplashActivity::class.java, main).setup()
        // Fails with a null pointer if the splash starts nothing within 10 seconds.
        val next = await(read = { shadowOf(controller.get()).peekNextStartedActivity() }) { it != null }!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The splash is torn down and night mode is reset once more, undoing any change the splash
        // made to the process-wide setting before MainActivity is built.
        controller.pause().stop().destroy()
        resetNightMode()
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    @Test
    fun launcherHandsOverToMainActivityWithItsStartDestination() {
        val activity = launchMain()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
        assertTrue(host.childFragmentManager.fragments[0] is HomeFragment)
        val model = ViewModelProvider(activity)[MainViewModel::class.java]
        // The style loads asynchronously; the one first selected has the model id none.
        assertEquals("none", await(read = { model.selectedStyle.value?.model_id }) { it != null })
    }

    @Test
    fun hamburgerOpensTheDrawerWhoseDarkModeItemStoresDarkTheme() {
        val activity = launchMain()
        val binding = activity.binding!!
        val data = activity.artifyDataStore.getDataStore(activity.applicationContext).data
        // Waits until the dark-mode item shows checked, so pressing it afterwards must store
        // false, which is read back through DarkThemeFlow.
        await(read = { binding.navigationView.menu.findItem(R.id.drawerDarkMode).isChecked }) { it }
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        (host.childFragmentManager.fragments[0] as HomeFragment).binding.hamburgerBtn.performClick()
        // Ten 100 ms steps of looper time, each followed by computeScroll, let the drawer finish
        // opening.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            binding.drawerLayout.computeScroll()
        }
        assertTrue(binding.drawerLayout.isDrawerOpen(Gravity.START))
        binding.navigationView.menu.performIdentifierAction(R.id.drawerDarkMode, 0)
        assertEquals(false, await(read = { runBlocking { DarkThemeFlow(data).first() } }) { !it })
    }

    @Test
    fun bannerShowsForAFreeUser() {
        val frame = launchMain().findViewById<FrameLayout>(R.id.adFrame)
        await(read = { frame.childCount }) { it == 1 }
        assertTrue(frame.getChildAt(0) is AdView && frame.isShown)
    }

    @Test
    fun appOpenAdAtStartAndOnReturnHidesTheBannerAreaAndNativeCardThenRestoresThem() {
        AdConfig.adsEnabled = false // as in a new process, until MainActivity reads the switch
        val main = launchMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val views = listOf(main.binding!!.rootLayout, (host.childFragmentManager.fragments[0] as HomeFragment).binding.mediumNativeLayout.nativeAdCv)
        val ads = (main.application as MyApp).appOpenAdManager
        val back = { InstrumentationRegistry.getInstrumentation().run { callActivityOnStop(main); callActivityOnStart(main) } }
        // The app-open ad shown at start is detected through its log line.
        assertTrue(await(read = { ShadowLog.getLogsForTag("ALEX_APP_OPEN").any { it.msg.contains("showed") } }) { it })
        if (ads.appOpenAd == null) back() // the start ad is used up: this return loads the next
        await(read = { ads.appOpenAd }) { it != null }
        // Stop then start acts as leaving the app and returning. With a loaded ad, the banner area
        // and native card turn invisible at once and become visible again only after the looper
        // idles.
        back()
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE), views.map { it.visibility })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), views.map { it.visibility })
        // A nav host that holds no screen yet: only the banner area is hidden, then restored.
        val empty = Ref.ObjectRef<NavHostFragment>().apply { element = NavHostFragment() }
        main.supportFragmentManager.beginTransaction().add(empty.element, null).commitNow()
        HideCardsOnMainAction(main, empty).invoke()
        assertEquals(View.INVISIBLE, views[0].visibility)
        ShowCardsOnMainAction(main, empty).invoke()
        assertEquals(View.VISIBLE, views[0].visibility)
    }

    @Test
    fun generationLoadingDialogShowsTheNativeAd() {
        val host = launchMain().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val home = host.childFragmentManager.fragments[0] as HomeFragment
        // Waits until MainActivity has read the ads switch.
        await(read = { AdConfig.adsEnabled }) { it }
        // Setting InProgress directly, without a request, is enough. The ad has loaded once
        // adContainer holds one child and is shown, and the shimmer is gone.
        home.viewModel.state.value = SaveState.InProgress()
        val ad = home.binding.mediumNativeLayout
        await(read = { ad.adContainer.childCount }) { it == 1 }
        assertTrue(ad.adContainer.isShown && ad.shimmerViewContainer.visibility == View.GONE)
    }

    @Test
    fun aNewUsersGenerateReachesTheResultScreenAfterTheAdWithTheCoinsUnchanged() {
        val server = startApiServer()
        // The server is stopped in finally, even when an assertion fails.
        try {
            val main = launchMain()
            val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            val nav = host.navController
            val home = host.childFragmentManager.fragments[0] as HomeFragment
            await(read = { AdConfig.adsEnabled }) { it }
            // Coins are 0 both before and after, so a generation unlocked by the rewarded ad costs
            // none.
            assertEquals(0, BillingState.coins())
            home.binding.searchInput.setText("a red fox")
            home.binding.generateImageBtn.performClick()
            waitFor { nav.currentDestination?.id == R.id.showOptions } // the clock moves, so the queued generation's poll comes due
            assertTrue(ShadowLog.getLogsForTag("ALEX_REWARDED_INTERSTITIAL").any { it.msg.contains("showed") })
            assertEquals(0, BillingState.coins())
            // Drains every started activity intent until none is left; none of them may be
            // ProActivity.
            val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
            assertTrue(started.none { it!!.endsWith("ProActivity") })
        } finally {
            stopApiServer(server)
        }
    }
}
