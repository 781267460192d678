/*
 * Robolectric tests for the image remix screen. Before every test, open starts a local API server
 * and MainActivity, installs two templates in AdConfig and navigates to the fragment through the
 * drawer's remix item. reset clears the templates and stops the server after each test. Tests
 * drive the activity-scoped MainViewModel, which the fragment also reads, by setting its LiveData
 * or clicking binding views. They idle the main looper so observers and posted work run, then
 * check visibility, request fields and started activities. Item1LoadListener and ImagePickCallback
 * are called directly to deliver an image-load result and a picked image.
 */
package com.renvomex.magicai.artify.ui.fragments.imagegenerations

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.config.AdConfig
import com.bumptech.glide.load.DataSource
import com.renvomex.magicai.artify.R
import com.renvomex.magicai.artify.helper.ResponseCodes
import com.renvomex.magicai.artify.repository.models.model.ModelResponseItem
import com.renvomex.magicai.artify.repository.models.remoteconfig.TemplateItem
import com.renvomex.magicai.artify.repository.models.style.StyleResponseItem
import com.renvomex.magicai.artify.ui.activities.main.MainActivity
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel
import com.renvomex.magicai.artify.ui.fragments.startApiServer
import com.renvomex.magicai.artify.ui.fragments.startMain
import com.renvomex.magicai.artify.ui.fragments.stopApiServer
import com.renvomex.magicai.artify.ui.fragments.waitFor
import common.SaveState
import imageapi.ImageApiServer
import generation.Item1LoadListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import picker.ImagePickCallback
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ImageToImageFragmentTest {
    private lateinit var activity: MainActivity
    private lateinit var fragment: ImageToImageFragment
    private lateinit var server: ImageApiServer

    @Before
    fun open() {
        server = startApiServer()
        activity = startMain()
        // The templates are set before navigating so the fragment finds them when it sets up its
        // tiles. Their image URLs name files under /none, so no image really loads.
        AdConfig.templates = listOf(TemplateItem(1, "blurry", "a red fox", "file:///none/1.png"), TemplateItem(2, "dark", "a castle", "file:///none/2.png"))
        activity.binding!!.navigationView.menu.performIdentifierAction(R.id.drawerImageRemix, 0)
        idle()
        // Read after idling, so the drawer navigation has committed.
        fragment = host.childFragmentManager.primaryNavigationFragment as ImageToImageFragment
    }

    @After
    fun reset() {
        AdConfig.templates = emptyList()
        stopApiServer(server)
    }

    /**
     * These are getters rather than stored values. Each access sees the current activity state,
     * and fragment itself is reassigned after back navigation.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    /**
     * ViewModelProvider on the activity returns its single MainViewModel, so tests reach the same
     * instance the screen observes.
     */
    private val viewModel get() = ViewModelProvider(activity)[MainViewModel::class.java]
    /**
     * binding is nullable on the fragment. The !! throws at once if the view is gone.
     */
    private val binding get() = fragment.binding!!

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    @Test
    fun openingLoadsTheTemplateTilesAndATapFillsThePrompt() {
        // Opening from the drawer is expected to switch the view model into image-to-image mode.
        assertTrue(viewModel.imageToImageMode)
        // Tiles start invisible behind shimmers. With two templates, tile 2 has a click listener
        // and tile 3 has none.
        assertEquals(View.INVISIBLE, binding.item1Container.visibility)
        assertEquals(View.VISIBLE, binding.shimmerViewContainer2.visibility)
        assertTrue(binding.item2Container.hasOnClickListeners())
        assertFalse(binding.item3Container.hasOnClickListeners())
        // Calls the Glide listener directly with a ColorDrawable as a finished load for tile 1.
        // The tile then shows and its shimmer goes GONE.
        Item1LoadListener(binding, fragment).onResourceReady(ColorDrawable(), "url", null, DataSource.LOCAL, true)
        assertEquals(View.VISIBLE, binding.item1Container.visibility)
        assertEquals(View.GONE, binding.shimmerViewContainer1.visibility)
        // Tile 2 is the second template, so "a castle" fills the input and "dark" the request's
        // negative prompt.
        click(binding.item2Container)
        assertEquals("a castle", binding.searchInput.text.toString())
        assertEquals("dark", viewModel.request.negative_prompt)
    }

    @Test
    fun uploadImageOpensThePickerAndAPickedImageTheCropScreen() {
        click(binding.uploadImageTv)
        // The picker is started for a result with ACTION_GET_CONTENT. ImagePickCallback then hands
        // over a picked Uri, which is expected to open the crop destination.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult.intent.action)
        ImagePickCallback(fragment).onActivityResult(Uri.parse("file:///picked.png"))
        idle()
        assertEquals(R.id.cropFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun uploadedImageShowsInThePreviewAndTheClearIconRemovesIt() {
        // init_image and selectedImage are set together, as after an upload. Cancel is expected to
        // null init_image and bring back the upload prompt in place of the preview.
        viewModel.request.init_image = "http://x/upload1.png"
        viewModel.selectedImage.value = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        idle()
        assertEquals(View.VISIBLE, binding.previewImage.visibility)
        assertEquals(View.GONE, binding.uploadImageTv.visibility)
        click(binding.cancelBtn)
        assertNull(viewModel.request.init_image)
        assertEquals(View.GONE, binding.previewImage.visibility)
        assertEquals(View.VISIBLE, binding.uploadImageTv.visibility)
    }

    @Test
    fun promptCanBeWrittenClearedAndGenerated() {
        // The counter view shows only while the input has text, and a click on it clears the
        // input.
        assertEquals(View.INVISIBLE, binding.textCounterTv.visibility)
        binding.searchInput.setText("a cat")
        assertEquals(View.VISIBLE, binding.textCounterTv.visibility)
        click(binding.textCounterTv)
        assertEquals("", binding.searchInput.text.toString())
        // The first suggestion tap gives "a castle". The clock then moves one second, and the
        // second tap is expected to give "a red fox".
        click(binding.generatePromptTv)
        assertEquals("a castle", binding.searchInput.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(binding.generatePromptTv)
        assertEquals("a red fox", binding.searchInput.text.toString())
        // A hintText value is copied into the input and reset to null, so it applies once.
        viewModel.hintText.value = "an old prompt"
        idle()
        assertEquals("an old prompt", binding.searchInput.text.toString())
        assertNull(viewModel.hintText.value)
    }

    @Test
    fun chosenStyleAndModelShowAndGoIntoTheRequest() {
        // The style's template is expected in request.prompt as is, with guidance 7.0 and "30"
        // steps copied over.
        viewModel.selectedStyle.value = StyleResponseItem("s1", "Anime", null, "{user_prompt}, anime", "ugly", 7.0, "lora", "0.6", "DDIM", "30", 1, null, null)
        viewModel.selectedModel.value = ModelResponseItem("sdxl", "SDXL", null, 1)
        idle()
        assertEquals("Anime", binding.styleText.text.toString())
        assertEquals("SDXL", binding.modelText.text.toString())
        val request = viewModel.request
        assertEquals("{user_prompt}, anime", request.prompt)
        // The 0.0 delta requires the double to match exactly.
        assertEquals(7.0, request.guidance_scale!!, 0.0)
        assertEquals("30", request.num_inference_steps)
        assertEquals("sdxl", request.model_id)
    }

    @Test
    fun generateNeedsAPrompt() {
        // With an empty input, generate shows the toast and leaves viewModel.prompt null.
        click(binding.generateImageBtn)
        assertEquals("Please Enter Prompt", ShadowToast.getTextOfLatestToast())
        assertNull(viewModel.prompt)
    }

    @Test
    fun failedGenerationOffersTryAgainAndCancelThenHidesTheDialog() {
        // InProgress shows optionsLayout and sets isLoading. FailedState then shows try again and
        // cancel, and cancel hides the layout.
        viewModel.generationState.value = SaveState.InProgress()
        idle()
        assertEquals(View.VISIBLE, binding.optionsLayout.visibility)
        assertTrue(viewModel.isLoading)
        viewModel.generationState.value = SaveState.FailedState("Bad Gateway")
        idle()
        assertEquals(View.VISIBLE, binding.tryAgain.visibility)
        assertEquals(View.VISIBLE, binding.cancel.visibility)
        click(binding.cancel)
        assertEquals(View.GONE, binding.optionsLayout.visibility)
    }

    @Test
    fun generateWithNoCoinsReachesTheResultAndBackShowsImageRemixAgain() {
        viewModel.selectedImage.value = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        binding.searchInput.setText("a cat")
        val dialog = binding.optionsLayout
        click(binding.generateImageBtn)
        // No activity is expected to start, so generating goes to the server instead of opening a
        // purchase screen.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("a cat", viewModel.request.prompt)
        val nav = host.navController
        // The result comes from the local server, so the test polls for showOptions. By then the
        // dialog is expected to be GONE.
        waitFor { nav.currentDestination?.id == R.id.showOptions }
        assertEquals(View.GONE, dialog.visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.imageToImageFragment, nav.currentDestination?.id)
        // The primary fragment is read again after back because it may be a new instance. Its
        // preview is expected to show the bitmap still held by the view model.
        fragment = host.childFragmentManager.primaryNavigationFragment as ImageToImageFragment
        assertEquals(View.VISIBLE, binding.previewImage.visibility)
    }

    @Test
    fun errorsHideTheDialogAfterFiveSecondsAndOutOfCoinsOpensThePurchase() {
        // An ExceptionState shows the dialog, and five seconds of clock hide it. An ErrorState
        // with the OUT_OF_COINS code then opens ProActivity.
        viewModel.generationState.value = SaveState.ExceptionState(RuntimeException("offline"))
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(View.GONE, binding.optionsLayout.visibility)
        viewModel.generationState.value = SaveState.ErrorState(ResponseCodes.OUT_OF_COINS.code, "Purchase Coins! To Proceed!")
        idle()
        assertEquals("com.renvomex.magicai.artify.ui.activities.pro.ProActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun proOpensThePurchaseScreenAndTheHamburgerTheDrawer() {
        click(binding.proTv)
        assertEquals("com.renvomex.magicai.artify.ui.activities.pro.ProActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        var opening = false
        // Opening the drawer animates, so the listener records whether it ever reached
        // STATE_SETTLING.
        activity.binding!!.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) {
                opening = opening || newState == DrawerLayout.STATE_SETTLING
            }
        })
        click(binding.hamburgerBtn)
        assertTrue(opening)
    }
}
