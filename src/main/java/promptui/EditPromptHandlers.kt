/*
 * Click, seek-bar, text and LiveData handlers for the edit-input screen, each holding the fragment
 * and, where it needs them, the view binding. Clicks log an analytics event, then navigate, clear
 * a box or open the upgrade screen. Observers copy prompts delivered through the view model into
 * the boxes and then clear those LiveData values. PromptOptionClick writes the edited prompts, the
 * style templates and the picked size into the view model's shared request before it starts the
 * generation. EditPromptEventObserver then sends the screen back once the generation is in
 * progress.
 */
package promptui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import binding.FragmentEditPromptBinding
import com.google.android.gms.internal.ads.AppHelpers
import com.renvomex.magicai.artify.R
import com.renvomex.magicai.artify.ui.activities.pro.ProActivity
import com.renvomex.magicai.artify.ui.fragments.editprompt.EditPromptFragment
import common.SaveState
import common.isNetworkAvailable
import common.showToast
import common.trimPrompt
import generation.launchGeneration

/**
 * Logs only while the fragment is attached to an activity; when activity or application is null
 * the event is dropped without error.
 */
private fun EditPromptFragment.log(name: String, key: String? = null, value: String? = null) {
    activity?.application?.let { AppHelpers.logEvent(it, name, key, value) }
}

class BackButtonClick(private val fragment: EditPromptFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.log("edit_input_back_btn_click")
        fragment.navController?.navigateUp()
    }
}

class PromptActionClick(private val binding: FragmentEditPromptBinding, private val fragment: EditPromptFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.log("edit_input_clear_prompt_btn_click")
        // Setting empty text also runs PromptTextWatcher, which hides the clear action again.
        binding.promptEditText.setText("")
    }
}

class NegativePromptActionClick(private val binding: FragmentEditPromptBinding, private val fragment: EditPromptFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.log("edit_input_clear_neg_prompt_btn_click")
        binding.negativePromptEditText.setText("")
    }
}

/** The model card opens the model picker. */
class EnhancePromptClick(private val fragment: EditPromptFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.log("edit_input_model_selection_btn_click")
        // runCatching discards any exception from navigate, for example when the destination
        // cannot be reached from the current one, so a click never crashes the screen.
        runCatching { fragment.navController?.navigate(R.id.myModels, Bundle(), null) }
    }
}

/** The style card opens the style picker. */
class EnhanceNegativePromptClick(private val fragment: EditPromptFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.log("edit_input_style_selection_btn_click")
        runCatching { fragment.navController?.navigate(R.id.myStyles, Bundle(), null) }
    }
}

class OptionsClick(private val fragment: EditPromptFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.log("edit_remove_ads_btn_click")
        fragment.startActivity(Intent(fragment.requireContext(), ProActivity::class.java))
    }
}

class GuidanceScaleChangeListener(private val fragment: EditPromptFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Runs on every progress change, from the user or from code, because fromUser is ignored.
        // Each change overwrites guidance_scale and logs one event, so a single drag can log many
        // times.
        fragment.getViewModel().request.guidance_scale = progress.toDouble()
        fragment.log("edit_input_cfg_changed", "cfg_selected_value", progress.toString())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}

/** Shows the clear action of a text box only while the box holds text. */
open class ClearActionWatcher(private val action: TextView) : TextWatcher {
    override fun afterTextChanged(text: Editable?) {
        // INVISIBLE rather than GONE keeps the action's layout space, so the box does not shift as
        // text appears and disappears.
        action.visibility = if (text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
}

/**
 * Bound to the prompt box's clear action; the fragment still has to register this watcher on the
 * matching EditText.
 */
class PromptTextWatcher(binding: FragmentEditPromptBinding) : ClearActionWatcher(binding.promptActionText)

class NegativePromptTextWatcher(binding: FragmentEditPromptBinding) : ClearActionWatcher(binding.negativePromptActionText)

/** Puts a prompt sent from another screen into the box, once. */
class PromptObserver(private val binding: FragmentEditPromptBinding, private val fragment: EditPromptFragment) : (String?) -> Unit {
    override fun invoke(prompt: String?) {
        // Null is the cleared value that the line below writes back, so it must be ignored.
        if (prompt == null) return
        binding.promptEditText.setText(prompt)
        // Resetting to null makes any later delivery, such as on re-observing, hit the null
        // return. The same prompt therefore never overwrites later edits.
        fragment.getViewModel().promptLiveData.value = null
    }
}

class NegativePromptObserver(private val binding: FragmentEditPromptBinding, private val fragment: EditPromptFragment) : (String?) -> Unit {
    override fun invoke(prompt: String?) {
        if (prompt == null) return
        binding.negativePromptEditText.setText(prompt)
        fragment.getViewModel().negativePromptLiveData.value = null
    }
}

/** Once a generation has started, the screen below shows its progress: go back there. */
class EditPromptEventObserver(private val fragment: EditPromptFragment) : (SaveState<*>?) -> Unit {
    override fun invoke(state: SaveState<*>?) {
        // Only InProgress triggers the return; any other state and null are ignored.
        if (state is SaveState.InProgress) fragment.navController?.navigateUp()
    }
}

/** Generate: the edited prompts go to the shared request, then the generation starts. */
class PromptOptionClick(private val binding: FragmentEditPromptBinding, private val fragment: EditPromptFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.log("edit_input_generate_btn_click")
        val context = fragment.requireContext()
        // A null result from trimPrompt stops the click with a toast, before the view model
        // changes.
        val prompt = trimPrompt(binding.promptEditText.text?.toString())
        if (prompt == null) return showToast(context, "Please Enter Prompt")
        val viewModel = fragment.getViewModel()
        viewModel.prompt = prompt
        viewModel.negativePrompt = trimPrompt(binding.negativePromptEditText.text?.toString())
        // As on home: the picked style's templates take the typed prompts.
        val style = viewModel.selectedStyle.value
        // Example: with instance_prompt "{user_prompt}, oil painting" and the prompt "cat", the
        // request gets "cat, oil painting". With no style or no template, it gets "cat".
        viewModel.request.prompt = style?.instance_prompt?.replace("{user_prompt}", prompt) ?: prompt
        // Runs only when a negative prompt was kept. Otherwise request.negative_prompt keeps
        // whatever value it held before.
        viewModel.negativePrompt?.let { viewModel.request.negative_prompt = style?.negative_prompt?.replace("{user_negative_prompt}", it) ?: it }
        // The size pair holds strings, so width and height are copied as strings. With no picked
        // size, the request's earlier width and height stay.
        viewModel.selectedSize.value?.size?.let { viewModel.request.width = it.first; viewModel.request.height = it.second }
        // The network check comes after the request is filled in, so the edits stay in the view
        // model even when offline.
        if (!isNetworkAvailable(context)) return showToast(context, fragment.getString(R.string.connect_internet))
        launchGeneration(fragment.activity, viewModel)
    }
}
