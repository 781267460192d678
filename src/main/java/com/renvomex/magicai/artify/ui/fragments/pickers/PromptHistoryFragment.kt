/*
 * Shows stored text-to-image requests as a list of their prompts, with no images. A picked prompt
 * goes into MainViewModel.hintText, which the home screen observes. The rows come from the request
 * DAO's getAll() LiveData, observed for the lifetime of the view. Unlike the other pickers, a pick
 * here logs no event.
 */
package com.renvomex.magicai.artify.ui.fragments.pickers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageRequest
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel

/** The prompt history (R.id.promptHistory): the prompts of past generations, newest first; a pick goes to the prompt box. */
class PromptHistoryFragment : Fragment() {
    private val viewModel: MainViewModel by activityViewModels()
    private val adapter = PickerAdapter<TextToImageRequest>(this, { it.prompt }, { null }) { _, request ->
        viewModel.hintText.value = request.prompt
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        adapter.list(inflater, container, "prompt_history_screen")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.textToImageRepository.textToImageRequestDao.getAll().observe(viewLifecycleOwner) { adapter.items = it }
    }
}
