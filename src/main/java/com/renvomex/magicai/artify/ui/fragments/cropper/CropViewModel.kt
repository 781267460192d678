package com.renvomex.magicai.artify.ui.fragments.cropper

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import model.AspectRatio

/** State of the crop screen: the image being cropped and the chosen frame ratio. */
class CropViewModel : ViewModel() {
    val resultBitmap = MutableLiveData<Bitmap>()
    val selectedRatio = MutableLiveData<AspectRatio>()
}
