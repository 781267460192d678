package com.renvomex.magicai.artify.ui.activities.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageRequest
import common.SaveState
import model.AspectRatio

/** The state every screen of MainActivity shares. */
class MainViewModel : ViewModel() {
    @JvmField
    var request = TextToImageRequest()

    @JvmField
    var userPrompt: String? = null

    @JvmField
    var userNegativePrompt: String? = null

    @JvmField
    val promptLiveData = MutableLiveData<String?>()

    @JvmField
    val negativePromptLiveData = MutableLiveData<String?>()

    @JvmField
    val responseState = MutableLiveData<SaveState<Any>>()

    @JvmField
    var selectedRatioPosition = 0

    @JvmField
    val selectedAspectRatio = MutableLiveData<AspectRatio>()
}
