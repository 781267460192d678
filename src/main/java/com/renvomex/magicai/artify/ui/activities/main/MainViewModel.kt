package com.renvomex.magicai.artify.ui.activities.main

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageRequest
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageResponse
import common.SaveState
import model.AspectRatio

class MainViewModel : ViewModel() {
    /** Save to gallery: InProgress, then SaveRequested with the bitmap for My generations' save task. */
    @JvmField
    val saveEvent = MutableLiveData<SaveState<Bitmap>?>()

    fun saveBitmap(context: Context, bitmap: Bitmap) {
        saveEvent.value = SaveState.InProgress()
        saveEvent.value = SaveState.SaveRequested(bitmap)
    }

    @JvmField
    var request = TextToImageRequest()

    @JvmField
    var prompt: String? = null

    @JvmField
    var negativePrompt: String? = null

    @JvmField
    val promptLiveData = MutableLiveData<String?>()

    @JvmField
    val negativePromptLiveData = MutableLiveData<String?>()

    @JvmField
    val state = MutableLiveData<SaveState<TextToImageResponse>>()

    @JvmField
    var selectedRatioPosition = 0

    @JvmField
    val selectedAspectRatio = MutableLiveData<AspectRatio>()
}
