/*
 * Tests EditPromptFragment. The fragment is opened from a MainActivity built by startMain, which
 * waits until the start-up styles and templates are loaded, and then by navigating to
 * advancePromptFragment. Optional setup runs on the shared MainViewModel before that navigation,
 * so the fragment finds those values when its view is built. The assertions check the bound views,
 * the view model fields the fragment writes, where navigation ends, toasts, and analytics events
 * found in Robolectric's log under tag FA. Billing state is reset after each test.
 */
package com.renvomex.magicai.artify.ui.fragments.editprompt

import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.config.AdConfig
import com.renvomex.magicai.artify.R
import com.renvomex.magicai.artify.repository.models.style.StyleResponseItem
import com.renvomex.magicai.artify.ui.activities.main.MainActivity
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel
import com.renvomex.magicai.artify.ui.activities.pro.ProActivity
import com.renvomex.magicai.artify.ui.fragments.startMain
import com.android.billingclient.api.resetBillingState
import org.junit.After
import java.time.Duration
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class EditPromptFragmentTest {
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController

    /**
     * Runs due main-looper tasks without moving the clock, unlike later().
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(prepare: MainViewModel.() -> Unit = {}): EditPromptFragment {
        activity = startMain()
        // prepare runs before navigate, so the fragment reads the prepared values on creation.
        ViewModelProvider(activity)[MainViewModel::class.java].prepare()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        nav = host.navController
        nav.navigate(R.id.advancePromptFragment)
        idle()
        return host.childFragmentManager.primaryNavigationFragment as EditPromptFragment
    }

    /**
     * An event counts when a FA log message contains its name followed by a comma and also
     * contains the parameter text. The empty default parameter matches any message.
     */
    private fun logged(event: String, param: String = "") =
        ShadowLog.getLogsForTag("FA").any { it.msg.contains("name=$event,") && it.msg.contains(param) }

    /** Lets the click debounce (1 s) pass. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun opensWithThePromptsTheGuidanceScaleAndTheLastRatio() {
        val fragment = open { prompt = " a cat "; negativePrompt = "blur"; selectedRatioPosition = 2 }
        val b = fragment.binding
        // The prompt is shown trimmed: " a cat " becomes "a cat".
        assertEquals("a cat", b.promptEditText.text.toString())
        assertEquals("blur", b.negativePromptEditText.text.toString())
        // With no earlier guidance scale, the fragment sets 7.5, which the bar shows as progress
        // 8.
        assertEquals(7.5, fragment.getViewModel().request.guidance_scale!!, 0.0)
        assertEquals(8, b.guidanceScaleSeekBar.progress)
        // The RecyclerView returns view holders only after it has been measured and laid out; 2000
        // px is wide enough for the positions checked.
        b.aspectRatioList.measure(0, 0); b.aspectRatioList.layout(0, 0, 2000, 200)
        assertTrue(b.aspectRatioList.findViewHolderForAdapterPosition(2)!!.itemView.isSelected)
        assertTrue(logged("edit_input_screen"))
    }

    @Test
    fun anEarlierGuidanceScaleAndBlankPromptsAreKept() {
        // An existing guidance scale of 12.0 is kept and shown as progress 12; prompts that are
        // blank or only spaces display as empty.
        val fragment = open { request.guidance_scale = 12.0; prompt = "  "; negativePrompt = "" }
        assertEquals(12, fragment.binding.guidanceScaleSeekBar.progress)
        assertEquals("", fragment.binding.promptEditText.text.toString())
        assertEquals("", fragment.binding.negativePromptEditText.text.toString())
    }

    @Test
    fun pickingARatioStoresItInTheViewModel() {
        val fragment = open()
        val list = fragment.binding.aspectRatioList
        list.measure(0, 0); list.layout(0, 0, 2000, 200)
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idle()
        // Position 3 is the 9:16 ratio, as the logged event parameter shows.
        assertEquals(AdConfig.aspectRatios[3], fragment.getViewModel().selectedAspectRatio.value)
        assertEquals(3, fragment.getViewModel().selectedRatioPosition)
        assertTrue(list.findViewHolderForAdapterPosition(3)!!.itemView.isSelected)
        assertTrue(logged("edit_input_aspect_ratio_selected", "ratio_selected_value=9:16"))
    }

    @Test
    fun movingTheBarChangesTheGuidanceScale() {
        val fragment = open()
        // Setting progress fires the listener at once, so 12 becomes a guidance_scale of 12.0.
        fragment.binding.guidanceScaleSeekBar.progress = 12
        assertEquals(12.0, fragment.getViewModel().request.guidance_scale!!, 0.0)
        assertTrue(logged("edit_input_cfg_changed", "cfg_selected_value=12"))
    }

    @Test
    fun clearEmptiesEachBoxAndHidesItsAction() {
        val b = open().binding
        b.promptEditText.setText("a dog")
        b.negativePromptEditText.setText("dark")
        b.promptActionText.performClick()
        assertEquals("", b.promptEditText.text.toString())
        assertFalse(b.promptActionText.isShown)
        // Clearing the prompt leaves the negative prompt untouched.
        assertEquals("dark", b.negativePromptEditText.text.toString())
        b.negativePromptActionText.performClick()
        assertEquals("", b.negativePromptEditText.text.toString())
        assertTrue(logged("edit_input_clear_prompt_btn_click") && logged("edit_input_clear_neg_prompt_btn_click"))
    }

    @Test
    fun theModelAndStyleCardsOpenTheirPickers() {
        val b = open().binding
        b.enhancePromptCard.performClick()
        b.enhanceNegativePromptCard.performClick()
        idle()
        // The two clicks push myModels and then myStyles, so myModels is the previous back-stack
        // entry.
        assertEquals(listOf(R.id.myModels, R.id.myStyles), listOf(nav.previousBackStackEntry!!.destination.id, nav.currentDestination!!.id))
        assertTrue(logged("edit_input_model_selection_btn_click") && logged("edit_input_style_selection_btn_click"))
    }

    @After
    fun unpaid() = resetBillingState()

    @Test
    fun generateStoresTheEditedPromptsAndStartsTheGenerationShownBelow() {
        val fragment = open {
            // The style template puts the trimmed prompt in place of {user_prompt}, giving "a fox,
            // oil". Ratio index 1 yields width 384 and height 512.
            selectedStyle.value = StyleResponseItem().apply { instance_prompt = "{user_prompt}, oil" }
            selectedAspectRatio.value = AdConfig.aspectRatios[1]
        }
        fragment.binding.promptEditText.setText(" a fox ")
        fragment.binding.negativePromptEditText.setText("rain")
        fragment.binding.promptOptionCard.performClick()
        val viewModel = fragment.getViewModel()
        assertEquals(listOf("a fox", "rain", "a fox, oil", "rain", "384", "512"), with(viewModel) { listOf(prompt, negativePrompt, request.prompt, request.negative_prompt, request.width, request.height) })
        idle()
        // After generating, navigation returns to the graph's start destination.
        assertEquals(nav.graph.startDestinationId, nav.currentDestination!!.id)
        assertTrue(logged("edit_input_generate_btn_click"))
    }

    @Test
    fun generateWantsAPromptAndTheNetwork() {
        val fragment = open()
        fragment.binding.promptOptionCard.performClick()
        assertEquals("Please Enter Prompt", ShadowToast.getTextOfLatestToast())
        // An empty prompt only toasts, and the view model's prompt stays null.
        assertEquals(null, fragment.getViewModel().prompt)
        fragment.binding.promptEditText.setText("a fox")
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        // With no active network the app counts as offline; later() lets the 1 s debounce pass so
        // the second click is handled.
        connectivity.setActiveNetworkInfo(null)
        later()
        fragment.binding.promptOptionCard.performClick()
        assertEquals("Please connect to the internet", ShadowToast.getTextOfLatestToast())
        // Neither refusal leaves the screen.
        assertEquals(R.id.advancePromptFragment, nav.currentDestination!!.id)
    }

    @Test
    fun removeAdsOpensThePaywall() {
        open().binding.optionsCard.performClick()
        assertEquals(ProActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theBackIconGoesUp() {
        open().binding.backButton.performClick()
        idle()
        assertEquals(nav.graph.startDestinationId, nav.currentDestination!!.id)
    }

    @Test
    fun systemBackGoesUpAndTheHandlerLeavesWithTheScreen() {
        open()
        // The first back pops to the start destination. With the screen gone, its handler no
        // longer catches the second back, which finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(nav.graph.startDestinationId, nav.currentDestination!!.id)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
