/*
 * Holds the save state for the save-and-share screen and runs the gallery save off the main
 * thread. saveImage reports only through saveState. A null bitmap gives an error at once.
 * Otherwise the state goes to InProgress, then to SaveRequested with the new Uri, or to an error.
 */
package com.renvomex.magicai.artify.ui.fragments.save

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.SaveState
import common.saveImageToGallery
import common.withoutWatermark
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaveAndShareViewModel : ViewModel() {
    @JvmField
    var bitmap: Bitmap? = null
    @JvmField
    val saveState = MutableLiveData<SaveState<Uri>>()

    /** Saves the image without its watermark band to the gallery; SaveRequested carries the new Uri. */
    fun saveImage(context: Context, bitmap: Bitmap?) {
        if (bitmap == null) {
            saveState.value = SaveState.ErrorState(0, "No image")
            return
        }
        // setValue requires the main thread, so saveImage must be called from it.
        saveState.value = SaveState.InProgress()
        viewModelScope.launch {
            // Both the crop and the write run on the IO dispatcher. The assignment below runs back
            // on viewModelScope's main dispatcher.
            val uri = withContext(Dispatchers.IO) { context.saveImageToGallery(bitmap.withoutWatermark()) }
            saveState.value = if (uri != null) SaveState.SaveRequested(uri) else SaveState.ErrorState(0, "Failed...!")
        }
    }
}
