/*
 * Lists styles from MainViewModel.stylesDataStore and stores the pick in the activity-scoped
 * MainViewModel. The rows follow readStyles() for as long as the view exists, and fetchStyles() is
 * called once per view creation. A pick logs the style name and then records its row position in
 * styleSelectedPosition before setting selectedStyle, which the model picker does not do.
 */
package com.renvomex.magicai.artify.ui.fragments.pickers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.renvomex.magicai.artify.repository.models.style.StyleResponseItem
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel
import kotlinx.coroutines.launch

/** The style picker (R.id.myStyles): the cached styles, refreshed from the cloud database. */
class StylesFragment : Fragment() {
    private val viewModel: MainViewModel by activityViewModels()
    private val adapter = PickerAdapter<StyleResponseItem>(this, { it.model_name }, { it.model_image }) { position, style ->
        log("style_btn_click", "style_selected_value", style.model_name)
        viewModel.styleSelectedPosition = position
        viewModel.selectedStyle.value = style
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        adapter.list(inflater, container, "style_screen")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch { viewModel.stylesDataStore.readStyles().collect { adapter.items = it } }
        viewModel.fetchStyles()
    }
}
