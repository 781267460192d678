package com.renvomex.magicai.artify.ui.activities.main

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvomex.magicai.artify.repository.models.model.ModelResponseItem
import com.renvomex.magicai.artify.repository.models.style.StyleResponseItem
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageRequest
import common.SaveState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The activity-scoped view model shared by the fragments of MainActivity. */
@HiltViewModel
class MainViewModel @Inject constructor() : ViewModel() {
    @JvmField var imageToImageMode = false
    @JvmField var isLoading = false
    @JvmField var userPrompt: String? = null
    @JvmField var userNegativePrompt: String? = null
    @JvmField val request = TextToImageRequest()
    @JvmField val imageRequest = request
    @JvmField val selectedImage = MutableLiveData<Bitmap?>()
    @JvmField val selectedStyle = MutableLiveData<StyleResponseItem>()
    @JvmField val selectedModel = MutableLiveData<ModelResponseItem>()
    @JvmField val state = MutableLiveData<SaveState<*>>()
    @JvmField val generationState = state
    @JvmField val generationResult = state
    @JvmField val uploadImageState = MutableLiveData<SaveState<*>>()

    fun resetState() {
    }

    fun uploadImage(path: String) {
    }
}
