/*
 * Keeps the image-to-image screen in step with the view model through observers for the picked
 * image, the style, the model and the generation state, a watcher on the prompt box and the action
 * run when the opening ads finish. The style and model observers copy their choice into the view
 * model's request, which GenerateImageClick later fills with the user's prompt. Generation state
 * drives the loading dialog from InProgress to success or failure. A second observer of the result
 * opens the result screen and clears the result so that it fires once.
 */
package generation

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.config.AdConfig
import com.bumptech.glide.Glide
import com.renvomex.magicai.artify.R
import com.renvomex.magicai.artify.helper.ResponseCodes
import com.renvomex.magicai.artify.repository.models.model.ModelResponseItem
import com.renvomex.magicai.artify.repository.models.style.StyleResponseItem
import com.renvomex.magicai.artify.ui.fragments.imagegenerations.ImageToImageFragment
import common.SaveState
import common.showToast
import common.typeAnimate
import helpers.bindOrShow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.binding.DetailScreenBinding

/** Shows the uploaded (cropped) image in the preview, or the upload prompt when there is none. */
class SelectedImageObserver(private val binding: DetailScreenBinding, private val fragment: ImageToImageFragment) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        binding.previewImage.setImageBitmap(bitmap)
        val picked = if (bitmap != null) View.VISIBLE else View.GONE
        binding.previewImage.visibility = picked
        binding.cancelBtn.visibility = picked
        binding.uploadImageTv.visibility = if (bitmap != null) View.GONE else View.VISIBLE
    }
}

/** Shows the chosen style and copies its settings into the request. */
class SelectedStyleObserver(private val binding: DetailScreenBinding, private val fragment: ImageToImageFragment) : (StyleResponseItem?) -> Unit {
    override fun invoke(style: StyleResponseItem?) {
        // Ignores null styles and any callback that arrives while the fragment is not added, so a
        // detached fragment never touches its views or Glide.
        if (style == null || !fragment.isAdded) return
        fragment.context?.let { Glide.with(it).load(style.model_image).into(binding.styleImage) }
        binding.shimmerViewContainer.visibility = View.GONE
        binding.styleImage.visibility = View.VISIBLE
        binding.styleText.text = style.model_name
        // Overwrites every setting a style carries, prompt and negative prompt included, so
        // picking a style discards an earlier fill of the user's prompt and any template negative
        // prompt.
        fragment.mainViewModel.request.apply {
            prompt = style.instance_prompt
            negative_prompt = style.negative_prompt
            guidance_scale = style.cfg
            lora_model = style.lora_models
            lora_strength = style.lora_strengths
            scheduler = style.schedulers
            num_inference_steps = style.steps
        }
    }
}

/** Shows the chosen model and puts its id into the request. */
class SelectedModelObserver(private val binding: DetailScreenBinding, private val fragment: ImageToImageFragment) : (ModelResponseItem?) -> Unit {
    override fun invoke(model: ModelResponseItem?) {
        if (model == null || !fragment.isAdded) return
        fragment.context?.let { Glide.with(it).load(model.model_image).into(binding.modelImage) }
        binding.modelShimmer.visibility = View.GONE
        binding.modelImage.visibility = View.VISIBLE
        binding.modelText.text = model.model_name
        // Only the model id goes into the request; the settings a style put there stay.
        fragment.mainViewModel.request.model_id = model.model_id
    }
}

/** The loading dialog of a generation: hints and native ad while it runs, retry / cancel after a failure. */
class GenerationStateObserver(private val binding: DetailScreenBinding, private val fragment: ImageToImageFragment) : (SaveState<*>?) -> Unit {
    override fun invoke(state: SaveState<*>?) {
        if (state == null) return
        val dialog = binding.optionsLayout
        if (state is SaveState.InProgress) {
            fragment.selectedIndex = 0
            fragment.loadingAnimator = binding.uploadHintTv.typeAnimate {
                // Shows the hints in turn: with 3 hints the index runs 0, 1, 2, 0, 1 through the
                // modulo, and the post-increment leaves selectedIndex one past the hint on screen.
                binding.uploadHintTv.text = AdConfig.hints[fragment.selectedIndex++ % AdConfig.hints.size]
            }
            binding.tryAgain.visibility = View.GONE
            binding.cancel.visibility = View.GONE
            binding.uploadHintTv.visibility = View.VISIBLE
            dialog.visibility = View.VISIBLE
            // The second callback shows the content area right away and the first arrives when the
            // ad loads; with ads off or no AppCompatActivity host, neither runs.
            bindOrShow(fragment.hostActivity, { adView ->
                if (fragment.isAdded) {
                    val ad = binding.mediumNativeLayout
                    ad.nativeAdCv.visibility = View.VISIBLE
                    ad.adContainer.visibility = View.VISIBLE
                    ad.shimmerViewContainer.visibility = View.GONE
                    ad.adContainer.removeAllViews()
                    (adView.parent as? ViewGroup)?.removeView(adView)
                    ad.adContainer.addView(adView)
                }
            }, {
                if (fragment.isAdded) binding.contentLayout.visibility = View.VISIBLE
            })
            fragment.mainViewModel.isLoading = true
            return
        }
        // ProcessingState returns before the animator is cancelled, so the dialog and its hints
        // keep running through progress updates.
        if (state is SaveState.ProcessingState) return
        fragment.loadingAnimator?.cancel()
        fragment.mainViewModel.isLoading = false
        when {
            state is SaveState.SaveRequested<*> -> dialog.visibility = View.GONE
            // Out of coins closes the dialog and opens the purchase screen; a missing prompt
            // closes it and shows a toast.
            state is SaveState.ErrorState<*> && state.code == ResponseCodes.OUT_OF_COINS.code -> {
                dialog.visibility = View.GONE
                fragment.open(R.id.purchase)
            }
            state is SaveState.ErrorState<*> && state.code == ResponseCodes.ENTER_PROMPT.code -> {
                dialog.visibility = View.GONE
                fragment.context?.let { showToast(it, "Enter Prompt!") }
            }
            else -> {
                // Every other state, including ErrorState with another code, FailedState,
                // OverloadedState, ExceptionState and Idle, shows retry and cancel in place of the
                // hint, and INVISIBLE keeps the hint's space.
                binding.tryAgain.visibility = View.VISIBLE
                binding.cancel.visibility = View.VISIBLE
                binding.uploadHintTv.visibility = View.INVISIBLE
                // The dialog closes itself after five seconds unless dismissed sooner; the
                // coroutine belongs to the fragment's lifecycle, so it is dropped if that
                // lifecycle ends first.
                fragment.lifecycleScope.launch {
                    delay(5000)
                    dialog.visibility = View.GONE
                }
            }
        }
    }
}

/** Opens the result screen once a generation has succeeded. */
class GenerationResultObserver(private val fragment: ImageToImageFragment) : (SaveState<*>?) -> Unit {
    override fun invoke(state: SaveState<*>?) {
        // Only SaveRequested opens the result, so the null posted below is ignored when it comes
        // back.
        if (state !is SaveState.SaveRequested<*>) return
        fragment.open(R.id.showOptions)
        // Handled once, as home does, so a new view (back from the result) does not open it again; posted,
        // so the loading dialog's observer still gets the success and hides its dialog.
        Handler(Looper.getMainLooper()).post { fragment.mainViewModel.generationResult.value = null }
    }
}

/** Shows the clear-prompt text only while the prompt box holds text. */
class PromptTextWatcher(private val binding: DetailScreenBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // INVISIBLE rather than GONE keeps the control's space while the box is empty.
        binding.textCounterTv.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }
}

/** Runs when the screen's opening ad calls are done: fills the template tiles from the then-current list. */
class LaunchFinishedAction(private val fragment: ImageToImageFragment) : () -> Unit {
    override fun invoke() {
        fragment.updateTemplateItems()
    }
}
