/*
 * Lists models for the user to pick and stores the pick in the activity-scoped MainViewModel. The
 * rows come from ArtifyModelsDataStore.readModels(), collected while the view exists. In parallel,
 * the cloud collection "models" is read once per view creation, sorted and written back into that
 * data store. A tap logs the model name and sets selectedModel, and PickerAdapter then navigates
 * back.
 */
package com.renvomex.magicai.artify.ui.fragments.pickers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.firestore.FirebaseFirestore
import com.renvomex.magicai.artify.repository.datastore.ArtifyModelsDataStore
import com.renvomex.magicai.artify.repository.models.model.ModelResponse
import com.renvomex.magicai.artify.repository.models.model.ModelResponseItem
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The model picker (R.id.myModels): the cached models, refreshed from the cloud database. */
@AndroidEntryPoint(Fragment::class)
class ModelsFragment : Hilt_ModelsFragment() {
    /**
     * Filled by Hilt through the generated Hilt_ModelsFragment base when the fragment attaches,
     * before the view is created.
     */
    @Inject
    lateinit var modelsDataStore: ArtifyModelsDataStore
    private val viewModel: MainViewModel by activityViewModels()
    private val adapter = PickerAdapter<ModelResponseItem>(this, { it.model_name }, { it.model_image }) { _, model ->
        log("model_btn_click", "model_selected_value", model.model_name)
        viewModel.selectedModel.value = model
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        adapter.list(inflater, container, "model_screen")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch { modelsDataStore.readModels().collect { adapter.items = it } }
        // The fetched list is not handed to the adapter, so the rows change only when readModels()
        // emits. Items are ordered by ascending order_index.
        FirebaseFirestore.getInstance().collection("models").get().addOnSuccessListener { snapshot ->
            val models = ModelResponse().apply { addAll(snapshot.toObjects(ModelResponseItem::class.java).sortedBy { it.order_index }) }
            // Launched in the fragment's lifecycleScope rather than the view's, so leaving the
            // view does not cancel the write unless the fragment itself is destroyed.
            lifecycleScope.launch { modelsDataStore.setModelsFireStoreData(models) }
        }
    }
}
