package com.renvomex.magicai.artify.ui.activities.main

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ServiceHolder
import app.imagetoimage.UploadImageJob
import com.renvomex.magicai.artify.repository.models.model.ModelResponseItem
import com.renvomex.magicai.artify.repository.models.style.StyleResponseItem
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageRequest
import com.renvomex.magicai.artify.repository.models.upload.UploadResponse
import common.SaveState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(@JvmField val serviceHolder: ServiceHolder) : ViewModel() {
    /** Save to gallery: InProgress, then SaveRequested with the bitmap for My generations' save task. */
    @JvmField
    val saveEvent = MutableLiveData<SaveState<Bitmap>?>()

    fun saveBitmap(context: Context, bitmap: Bitmap) {
        saveEvent.value = SaveState.InProgress()
        saveEvent.value = SaveState.SaveRequested(bitmap)
    }

    @JvmField var imageToImageMode = false
    @JvmField var isLoading = false
    @JvmField var userPrompt: String? = null
    @JvmField var userNegativePrompt: String? = null
    @JvmField val request = TextToImageRequest()
    @JvmField val imageRequest = request
    /** The uploaded (cropped) image that image-to-image previews. */
    @JvmField val selectedImage = MutableLiveData<Bitmap?>()
    @JvmField val selectedStyle = MutableLiveData<StyleResponseItem>()
    @JvmField val selectedModel = MutableLiveData<ModelResponseItem>()
    @JvmField val state = MutableLiveData<SaveState<Any>>()
    @JvmField val generationState = state
    @JvmField val generationResult = state
    @JvmField val uploadImageState = MutableLiveData<SaveState<UploadResponse>>()
    /** The upload's image field: the file's bytes as a data URI. */
    @JvmField val imagePathPlaceholder = "{image}"
    @JvmField val uploadImageUrl = "data:image/jpeg;base64,{image}"

    fun resetState() {
    }

    /** Uploads the image file; a missing file reaches the job as no image. */
    fun uploadImage(path: String) {
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) { File(path).takeIf { it.isFile }?.readBytes() }
            UploadImageJob(this@MainViewModel, data?.let { Base64.encodeToString(it, Base64.NO_WRAP) }).invokeSuspend()
        }
    }
}
