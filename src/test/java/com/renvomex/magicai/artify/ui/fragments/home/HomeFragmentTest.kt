/*
 * Robolectric tests for HomeFragment. home() starts MainActivity with startMain and takes the
 * first child of the NavHostFragment as the home screen. By default it replaces the screen's
 * navController with RecordingNav, so navigation is recorded rather than performed. Tests type
 * into searchInput or set view-model LiveData, click binding views and idle the main looper. They
 * then check the request built in the view model, toasts, dialog visibility and the recorded
 * destination ids. Tests that reach the network wrap their body in withServer, which always stops
 * the local API server it started. The global BillingState and AdConfig values are put back by
 * reset after each test.
 */
package com.renvomex.magicai.artify.ui.fragments.home

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.billing.BillingState
import app.config.AdConfig
import app.home.callbacks.PromptHintCycler
import com.renvomex.magicai.artify.R
import com.renvomex.magicai.artify.repository.datastore.InAppNotificationDataStore
import com.renvomex.magicai.artify.repository.models.model.ModelResponseItem
import com.renvomex.magicai.artify.repository.models.remoteconfig.TemplateItem
import com.renvomex.magicai.artify.repository.models.style.StyleResponseItem
import com.renvomex.magicai.artify.ui.activities.main.MainActivity
import com.renvomex.magicai.artify.ui.fragments.startApiServer
import com.renvomex.magicai.artify.ui.fragments.startMain
import com.renvomex.magicai.artify.ui.fragments.stopApiServer
import common.SaveState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import sizes.SizeChange
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    /**
     * Overrides only the (resId, args, navOptions) navigate overload, and only appends resId to
     * ids. No destination changes, so tests can assert what would open, in order.
     */
    private class RecordingNav(context: Context) : NavController(context) {
        val ids = mutableListOf<Int>()
        override fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?) {
            ids += resId
        }
    }

    private lateinit var nav: RecordingNav
    /**
     * Captured when the test instance is built, so reset can restore whatever hints AdConfig held
     * before a test replaced them.
     */
    private val hints = AdConfig.hints

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * record = false keeps the real controller, for tests that must reach an actual destination.
     * nav is still built then but never wired in.
     */
    private fun home(record: Boolean = true): HomeFragment {
        val activity = startMain()
        idle()
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment }
        // Takes the first child of the nav host as the start destination. The cast throws if home
        // is not there.
        val home = host.childFragmentManager.fragments.first() as HomeFragment
        nav = RecordingNav(activity)
        // The controller is swapped after the fragment exists, so ids starts empty for every test.
        if (record) home.navController = nav
        return home
    }

    /**
     * Types and then clicks as a user would. The idle lets the click handlers and any LiveData
     * observers finish before the caller checks.
     */
    private fun HomeFragment.generate(prompt: String) {
        binding.searchInput.setText(prompt)
        binding.generateImageBtn.performClick()
        idle()
    }

    /**
     * The prompt and negative prompt hold the {user_prompt} and {user_negative_prompt}
     * placeholders, so tests can see when the typed text is put in. The guidance, lora, scheduler
     * and step fields are expected to be copied into the request unchanged.
     */
    private val anime = StyleResponseItem("s1", "Anime", null, "anime art of {user_prompt}", "blurry, {user_negative_prompt}", 7.5, "lora-x", "0.6", "DDIM", "30", 1, null, null)

    @After
    fun reset() {
        // BillingState and AdConfig are process-wide, so values one test sets would otherwise
        // reach the next test in the same JVM.
        BillingState.coinCount.value = null
        AdConfig.templates = emptyList()
        AdConfig.hints = hints
    }

    /**
     * The finally block stops the server even when the block throws or an assertion fails.
     */
    private fun withServer(block: () -> Unit) {
        val server = startApiServer()
        try {
            block()
        } finally {
            stopApiServer(server)
        }
    }

    /**
     * Advances the looper clock by 100 ms per turn, so delayed tasks such as a generation poll
     * come due. After 20 seconds it returns silently and leaves the caller's assertion to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // The clock moves too, so that a queued generation's poll comes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun promptAndGenerateReachTheResultScreen() = withServer {
        // Sets a coin count before generating. reset sets it back to null afterwards.
        BillingState.coinCount.value = 3
        val home = home(record = false)
        // With record false this is the real controller, so currentDestination changes once the
        // server's answer arrives.
        val real = home.navController
        home.generate("a red fox")
        waitFor { real.currentDestination?.id == R.id.showOptions }
        assertEquals(R.id.showOptions, real.currentDestination?.id)
        assertEquals("a red fox", home.viewModel.request.prompt)
        // Back from the result stays on home: the success is handled once.
        real.popBackStack()
        // The pop takes effect through the looper, so it is idled before the destination is read.
        idle()
        assertEquals(R.id.homeFragment, real.currentDestination?.id)
    }

    @Test
    fun blankPromptShowsTheToast() {
        // A prompt of spaces only counts as blank. The toast shows and RecordingNav records
        // nothing.
        home().generate("   ")
        assertEquals("Please Enter Prompt", ShadowToast.getTextOfLatestToast())
        assertTrue(nav.ids.isEmpty())
    }

    @Test
    fun pickedStyleShowsOnItsCardAndFillsTheRequest() {
        val home = home()
        // Setting selectedStyle directly skips the picker screen. After idle, the style name shows
        // on its card and the template fields are copied into the request.
        home.viewModel.selectedStyle.value = anime
        idle()
        val r = home.viewModel.request
        assertEquals("Anime", home.binding.styleNameTv.text.toString())
        // The raw template is expected in request.prompt because nothing has been typed yet. The
        // placeholder is filled on generate, as generateBranches shows.
        assertEquals(
            listOf("anime art of {user_prompt}", "blurry, {user_negative_prompt}", 7.5, "lora-x", "0.6", "DDIM", "30"),
            listOf(r.prompt, r.negative_prompt, r.guidance_scale, r.lora_model, r.lora_strength, r.scheduler, r.num_inference_steps),
        )
    }

    @Test
    fun pickedModelAndSizeFillTheRequest() {
        val home = home()
        home.viewModel.selectedModel.value = ModelResponseItem("sdxl", "SDXL", null, 1)
        // SizeChange carries width and height as strings. "512" is expected in width and "768" in
        // height.
        home.viewModel.selectedSize.value = SizeChange("512" to "768")
        idle()
        val r = home.viewModel.request
        assertEquals("SDXL", home.binding.modelNameTv.text.toString())
        assertEquals(listOf("sdxl", "512", "768"), listOf(r.model_id, r.width, r.height))
    }

    @Test
    fun remoteConfigTemplateTileFillsThePromptAndNegativePromptAndTheNotificationIsStored() {
        val home = home()
        // Waits until tile 5 is shown before clicking it, since isShown is false until the tile
        // and its parents are visible.
        waitFor { home.binding.item5Container.isShown }
        home.binding.item5Container.performClick()
        assertEquals("a cyberpunk street market at night, neon signs", home.binding.searchInput.text.toString())
        assertEquals("daylight, lowres", home.viewModel.request.negative_prompt)
        // Reads the DataStore through the view model's own instance. The title is written
        // asynchronously, so the test polls until it is non-null and then compares.
        val notification = home.viewModel.inAppNotificationDataStore.run { getDataStore(context).data }
        val title = InAppNotificationDataStore.InAppNotificationPreferenceKeys.title
        waitFor { runBlocking { notification.first()[title] } != null }
        assertEquals("New templates are here", runBlocking { notification.first()[title] })
    }

    @Test
    fun hamburgerAdvancedSettingsAndModelCardOpenTheirScreens() {
        val home = home()
        val drawer = (home.requireActivity() as MainActivity).binding!!.drawerLayout
        var opening = false
        // Opening the drawer animates. The listener remembers whether it ever entered
        // STATE_SETTLING, and the assertion also accepts a drawer that is already open.
        drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) {
                opening = opening || newState == DrawerLayout.STATE_SETTLING
            }
        })
        // All three clicks happen before the idle. Only the two navigate calls are recorded, in
        // click order, because the hamburger acts on the drawer.
        home.binding.hamburgerBtn.performClick()
        home.binding.advanceSettingContainer.performClick()
        home.binding.modelInputContainer.performClick()
        idle()
        assertTrue(opening || drawer.isDrawerOpen(GravityCompat.START))
        assertEquals(listOf(R.id.advancePromptFragment, R.id.myModels), nav.ids)
    }

    @Test
    fun generateBranches() {
        val home = home()
        home.viewModel.selectedStyle.value = anime
        idle()
        // Offline: the toast, nothing opens, and each tap fills the style's template anew.
        val cm = home.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the connectivity check see the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        // Each tap fills the style template with the newly typed text. "cat" gives "anime art of
        // cat", and then "dog" gives "anime art of dog", not a prompt built on the previous one.
        home.generate("cat")
        assertEquals("anime art of cat", home.viewModel.request.prompt)
        home.generate("dog")
        assertEquals("anime art of dog", home.viewModel.request.prompt)
        // Only the connect-internet toast is expected, with no recorded navigation, so an offline
        // generate stops before any screen opens.
        assertEquals(home.getString(R.string.connect_internet), ShadowToast.getTextOfLatestToast())
        assertTrue(nav.ids.isEmpty())
    }

    @Test
    fun dialogAndPromptButtons() = withServer {
        val home = home()
        // Two templates with prompts "template 0" and "template 1" (ids 1 and 2) feed the
        // prompt-suggestion button.
        AdConfig.templates = List(2) { TemplateItem(it + 1, null, "template $it", null) }
        val b = home.binding
        home.viewModel.request.prompt = "a red fox"
        // An ErrorState with code 500 shows the response dialog with try again and cancel.
        home.viewModel.state.value = SaveState.ErrorState(500, "server")
        idle()
        b.cancel.performClick()
        assertEquals(View.GONE, b.responseDialogContainer.visibility)
        // Try again sends the same request again.
        b.tryAgain.performClick()
        // Retrying goes to the local server, so the test waits until showOptions is recorded
        // before pressing pro.
        waitFor { R.id.showOptions in nav.ids }
        b.proTv.performClick()
        assertEquals(listOf(R.id.showOptions, R.id.purchase), nav.ids)
        // The suggestion button is expected to fill "template 1", the second of the two entries.
        b.generatePromptTv.performClick()
        assertEquals("template 1", b.searchInput.text.toString())
        // The counter view doubles as a clear button and empties the prompt.
        b.textCounterTv.performClick()
        assertEquals("", b.searchInput.text.toString())
    }

    @Test
    fun everyTemplateTileFillsThePrompt() {
        val b = home().binding
        // Tiles 1, 4, 9 and 10 map to template indexes 0, 3, 8 and 9, so the index is the tile
        // number minus one. This needs AdConfig.templates to hold at least ten entries here.
        for ((i, tile) in listOf(b.item1Container, b.item4Container, b.item9Container, b.item10Container).withIndex()) {
            tile.performClick()
            assertEquals(AdConfig.templates[listOf(0, 3, 8, 9)[i]].prompt, b.searchInput.text.toString())
        }
    }

    @Test
    fun aspectRatioGoesIntoTheRequest() {
        val home = home()
        // The view holder at adapter position 1 is expected to be 3:4, which sets width 384 and
        // height 512.
        home.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        val r = home.viewModel.request
        assertEquals(listOf("3:4", "384", "512"), listOf(home.viewModel.selectedAspectRatio.value!!.value, r.width, r.height))
    }

    @Test
    fun loadingDialogHintsAndErrorEnd() {
        val home = home()
        val b = home.binding
        AdConfig.hints = listOf("a", "b", "c")
        // The cycler reads AdConfig.hints on each call and uses home.hintIndex as its position.
        // Starting from 0, four calls show a, b, c and then a again.
        val cycler = PromptHintCycler(b, home)
        home.hintIndex = 0
        assertEquals(listOf("a", "b", "c", "a"), List(4) { cycler.invoke(); b.userGuideTv.text.toString() })
        // After the list shrinks to one entry, the next call is expected to show "only", whatever
        // hintIndex has reached.
        AdConfig.hints = listOf("only")
        cycler.invoke()
        assertEquals("only", b.userGuideTv.text.toString())

        // InProgress shows the response dialog. The following ErrorState keeps it open and shows
        // both try again and cancel.
        home.viewModel.state.value = SaveState.InProgress()
        idle()
        assertEquals(View.VISIBLE, b.responseDialogContainer.visibility)
        home.viewModel.state.value = SaveState.ErrorState(500, "server")
        idle()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(b.tryAgain.visibility, b.cancel.visibility))
        // Moving the clock five seconds lets a delayed hide run, after which the dialog is GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(View.GONE, b.responseDialogContainer.visibility)
    }
}
