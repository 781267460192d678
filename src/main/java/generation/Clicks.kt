/*
 * Holds the click handlers of the image-to-image screen, each a (View) -> Unit object built with
 * the views and the fragment it acts on. Handlers written against GenerationScreen log, navigate,
 * read the view model and move the prompt index only through that adapter, which the screen
 * extension builds from the fragment. Most handlers log an analytics event first and then act.
 * Generate takes the longest path: GenerateImageClick checks the prompt, fills it into the request
 * and checks the network, then launchGeneration gates on billing and runs the ad chain that ends
 * in the view model's resetState.
 */
package generation

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.renvomex.magicai.artify.R
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel
import com.renvomex.magicai.artify.ui.activities.main.MainActivity
import com.renvomex.magicai.artify.ui.fragments.imagegenerations.ImageToImageFragment
import app.billing.BillingState
import app.config.AdConfig
import com.renvomex.magicai.artify.helper.ResponseCodes
import com.renvomex.magicai.artify.ui.fragments.imagegenerations.NoOpAction
import com.renvomex.magicai.artify.ui.fragments.imagegenerations.NoOpCallback
import common.SaveState
import common.isNetworkAvailable
import common.showToast
import common.trimPrompt
import helpers.checkAndLaunch
import helpers.launchPurchase
import ui.binding.DetailScreenBinding

/** What the clicks that home and image to image share use of their screen. */
interface GenerationScreen {
    /** The first word of the screen's event names: "home" or "image". */
    val eventScreen: String
    val viewModel: MainViewModel
    /** The template prompt that generate prompt put in the box last. */
    var promptIndex: Int
    fun logEvent(name: String, key: String?, value: String?)
    fun open(id: Int)
}

/**
 * Builds a new adapter on each read, which is harmless because it holds no state of its own:
 * promptIndex reads and writes the fragment's selectedIndex.
 */
internal val ImageToImageFragment.screen: GenerationScreen
    get() = object : GenerationScreen {
        override val eventScreen = "image"
        override val viewModel get() = mainViewModel
        // selectedIndex is also the hint counter of GenerationStateObserver, which resets it to 0
        // and steps it on each hint, so a generation also moves where the next generate-prompt tap
        // lands.
        override var promptIndex
            get() = selectedIndex
            set(value) { selectedIndex = value }
        override fun logEvent(name: String, key: String?, value: String?) = this@screen.logEvent(name, key, value)
        override fun open(id: Int) = this@screen.open(id)
    }

/** Opens the system picker for an image. */
class UploadImageClick(private val fragment: ImageToImageFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.logEvent("image_upload_image_btn_click")
        fragment.pickImageLauncher.launch("image/*")
    }
}

/** Removes the picked image from the screen and the request. */
class CancelButtonClick(private val binding: DetailScreenBinding, private val fragment: ImageToImageFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.logEvent("image_clear_image_btn_click")
        // Both are cleared: the request's init_image, so the next request carries no image, and
        // selectedImage, so SelectedImageObserver gets null and brings the upload prompt back.
        fragment.mainViewModel.request.init_image = null
        fragment.mainViewModel.selectedImage.value = null
    }
}

/**
 * Opens the drawer only when the host is a MainActivity with a binding; otherwise the tap just
 * logs.
 */
class HamburgerClick(private val fragment: ImageToImageFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.logEvent("image_drawer_btn_click")
        (fragment.hostActivity as? MainActivity)?.binding?.drawerLayout?.open()
    }
}

/** Loading dialog: gives up on the failed generation and closes the dialog. */
class CancelClick(private val screen: GenerationScreen, private val dialog: View) : (View) -> Unit {
    constructor(binding: DetailScreenBinding, fragment: ImageToImageFragment) : this(fragment.screen, binding.optionsLayout)

    override fun invoke(view: View) {
        screen.logEvent("gen_image_dialog_cancel_btn_click", null, null)
        dialog.visibility = View.GONE
    }
}

/** Loading dialog: starts the same generation again. */
class TryAgainClick(private val screen: GenerationScreen) : (View) -> Unit {
    constructor(binding: DetailScreenBinding, fragment: ImageToImageFragment) : this(fragment.screen)

    override fun invoke(view: View) {
        screen.logEvent("gen_image_dialog_try_again_btn_click", null, null)
        // The retry calls resetState directly, skipping the prompt, network and billing checks and
        // the ad chain that launchGeneration runs first.
        screen.viewModel.resetState()
    }
}

class ProClick(private val screen: GenerationScreen) : (View) -> Unit {
    constructor(fragment: ImageToImageFragment) : this(fragment.screen)

    override fun invoke(view: View) {
        screen.logEvent("${screen.eventScreen}_pro_btn_click", null, null)
        screen.open(R.id.purchase)
    }
}

class OldPromptsClick(private val screen: GenerationScreen) : (View) -> Unit {
    constructor(fragment: ImageToImageFragment) : this(fragment.screen)

    override fun invoke(view: View) {
        screen.logEvent("${screen.eventScreen}_prompt_history_btn_click", null, null)
        screen.open(R.id.promptHistory)
    }
}

/** Puts a template prompt into the prompt box, the next one on each tap. */
class GeneratePromptClick(private val screen: GenerationScreen, private val input: EditText) : (View) -> Unit {
    constructor(binding: DetailScreenBinding, fragment: ImageToImageFragment) : this(fragment.screen, binding.searchInput)

    override fun invoke(view: View) {
        screen.logEvent("${screen.eventScreen}_generate_prompt_btn_click", null, null)
        val prompts = AdConfig.templates.mapNotNull { it.prompt }
        if (prompts.isNotEmpty()) {
            // Templates without a prompt were dropped above, so the index walks the filtered list.
            // Advances, then wraps: with 3 prompts and index 2 the next is (2 + 1) % 3 = 0, the
            // first prompt; from the starting 0 the first tap shows the second prompt.
            screen.promptIndex = (screen.promptIndex + 1) % prompts.size
            input.setText(prompts[screen.promptIndex])
        }
    }
}

class StyleInputClick(private val screen: GenerationScreen) : (View) -> Unit {
    constructor(fragment: ImageToImageFragment) : this(fragment.screen)

    override fun invoke(view: View) {
        screen.logEvent("${screen.eventScreen}_style_selection_btn_click", null, null)
        screen.open(R.id.myStyles)
    }
}

class ModelInputClick(private val fragment: ImageToImageFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.logEvent("image_model_selection_btn_click")
        fragment.open(R.id.myModels)
    }
}

class AdvanceSettingClick(private val fragment: ImageToImageFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.logEvent("image_advance_setting_btn_click")
        fragment.open(R.id.advancePromptFragment)
    }
}

/** Clears the prompt box. */
class TextCounterClick(private val screen: GenerationScreen, private val input: EditText) : (View) -> Unit {
    constructor(binding: DetailScreenBinding, fragment: ImageToImageFragment) : this(fragment.screen, binding.searchInput)

    override fun invoke(view: View) {
        screen.logEvent("${screen.eventScreen}_clear_prompt_btn_click", null, null)
        input.text?.clear()
    }
}

/** Generate: checks the prompt, the network and the coins, then runs the ad chain that starts the generation. */
class GenerateImageClick(private val binding: DetailScreenBinding, private val fragment: ImageToImageFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.logEvent("image_generate_btn_click")
        val context = fragment.context
        val viewModel = fragment.mainViewModel
        // When trimPrompt gives null the tap stops here with a toast, before anything in the view
        // model changes.
        val prompt = trimPrompt(binding.searchInput.text?.toString())
        if (prompt == null) {
            context?.let { showToast(it, "Please Enter Prompt") }
            return
        }
        viewModel.prompt = prompt
        val request = viewModel.request
        // Fills the user's words into the style prompt: a request prompt of "castle,
        // {user_prompt}, oil" with "dog" becomes "castle, dog, oil", and with no request prompt
        // the words are used alone. After one fill the placeholder is gone, so a later tap keeps
        // the first fill unless the style observer sets the prompt again.
        request.prompt = request.prompt?.replace("{user_prompt}", prompt) ?: prompt
        // The negative prompt is filled the same way, and only when the view model holds one.
        viewModel.negativePrompt?.let { negative ->
            request.negative_prompt = request.negative_prompt?.replace("{user_negative_prompt}", negative) ?: negative
        }
        // The network check comes after the request is filled, so an offline tap still leaves the
        // filled prompt in the request.
        if (context == null || !isNetworkAvailable(context)) {
            context?.let { showToast(it, fragment.getString(R.string.connect_internet)) }
            return
        }
        launchGeneration(fragment.hostActivity, viewModel)
    }
}

/** Home's gate and ad chain for Generate: after the ads (or with none) the generation starts. */
fun launchGeneration(activity: Activity?, viewModel: MainViewModel) {
    // A subscription, premium, or a coin count of at least zero passes. Otherwise generationState
    // gets an ErrorState with the OUT_OF_COINS code, which GenerationStateObserver answers by
    // opening the purchase screen.
    if (BillingState.hasSubscription() || BillingState.isPremium() || BillingState.coins() >= 0) {
        val start: () -> Unit = { viewModel.resetState() }
        // Each step calls start on success and the next step on failure: first the held rewarded
        // ad, then a second try of it, then the rewarded interstitial, whose close and failure
        // both call start too.
        checkAndLaunch(activity, NoOpCallback.INSTANCE as () -> Unit, start) {
            checkAndLaunch(activity, NoOpAction.INSTANCE as () -> Unit, start) {
                launchPurchase(activity, start, start)
            }
        }
    } else {
        viewModel.generationState.value = SaveState.ErrorState(ResponseCodes.OUT_OF_COINS.code, "Purchase Coins! To Proceed!")
    }
}
