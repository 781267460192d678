package com.renvomex.magicai.artify.ui.activities.main

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.SaveState

class MainViewModel : ViewModel() {
    /** Save to gallery: InProgress, then SaveRequested with the bitmap for My generations' save task. */
    @JvmField
    val saveEvent = MutableLiveData<SaveState<Bitmap>?>()

    fun saveBitmap(context: Context, bitmap: Bitmap) {
        saveEvent.value = SaveState.InProgress()
        saveEvent.value = SaveState.SaveRequested(bitmap)
    }
}
