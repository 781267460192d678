package com.renvomex.magicai.artify.ui.activities.main

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import api.ServiceHolder
import app.config.AdConfig
import app.imagetoimage.dislikeFeedback
import app.imagetoimage.fetchQueuedTextToImage
import app.imagetoimage.getImageToImage
import app.imagetoimage.SetStylesFireStoreJob
import app.imagetoimage.UpdateNotificationImageUrlJob
import app.imagetoimage.UpdateNotificationMessageJob
import app.imagetoimage.UpdateNotificationTitleJob
import app.imagetoimage.UploadImageJob
import com.google.android.gms.internal.ads.ImageApiConfig
import com.google.gson.Gson
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renvomex.magicai.artify.repository.datastore.DislikesFlow
import com.renvomex.magicai.artify.repository.datastore.InAppNotificationDataStore
import com.renvomex.magicai.artify.repository.datastore.InAppReviewStore
import com.renvomex.magicai.artify.repository.datastore.StylesDataStore
import com.renvomex.magicai.artify.repository.datastore.TotalInputFlow
import com.renvomex.magicai.artify.repository.models.remoteconfig.NotificationRemote
import com.renvomex.magicai.artify.repository.models.remoteconfig.Template
import com.renvomex.magicai.artify.repository.models.style.StyleResponse
import com.renvomex.magicai.artify.repository.models.model.ModelResponseItem
import com.renvomex.magicai.artify.repository.models.style.StyleResponseItem
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageRequest
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageResponse
import com.renvomex.magicai.artify.repository.models.texttoimage.processing.ProcessingResponse
import com.renvomex.magicai.artify.repository.models.texttoimage.success.SuccessResponse
import com.renvomex.magicai.artify.repository.models.upload.UploadResponse
import com.renvomex.magicai.artify.repository.models.upscale.UpscaleRequest
import com.renvomex.magicai.artify.repository.models.upscale.success.UpscaleSuccessResponse
import common.SaveState
import model.AspectRatio
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import repositories.SuccessRepository
import repositories.TextToImageRepository
import sizes.SizeChange
import java.io.File
import javax.inject.Inject

/** The view model of MainActivity, shared by all its fragments (activityViewModels()). */
@HiltViewModel
class MainViewModel @Inject constructor(
    @JvmField val serviceHolder: ServiceHolder,
    @JvmField val successRepository: SuccessRepository,
    @JvmField val textToImageRepository: TextToImageRepository,
    @JvmField val inAppReviewStore: InAppReviewStore,
    @JvmField val inAppNotificationDataStore: InAppNotificationDataStore,
    @JvmField val stylesDataStore: StylesDataStore,
) : ViewModel() {

    @JvmField
    var request = TextToImageRequest(key = ImageApiConfig.apiKey)

    @JvmField
    var prompt: String? = null

    @JvmField
    var negativePrompt: String? = null

    @JvmField
    val state = MutableLiveData<SaveState<TextToImageResponse>>()

    @JvmField
    var isLoading = false

    /** Set while image-to-image is open. */
    @JvmField
    var imageToImageMode = false

    /** The uploaded (cropped) picture that image-to-image previews. */
    @JvmField
    val selectedImage = MutableLiveData<Bitmap?>()

    /** Image-to-image watches the one generation state: for its dialog and for the result. */
    @JvmField
    val generationState = state

    @JvmField
    val generationResult = state

    @JvmField
    val hintText = MutableLiveData<String?>()

    @JvmField
    val selectedStyle = MutableLiveData<StyleResponseItem>()

    @JvmField
    val selectedModel = MutableLiveData<ModelResponseItem>()

    @JvmField
    val selectedSize = MutableLiveData<SizeChange>()

    @JvmField
    var processingResponse: ProcessingResponse? = null

    @JvmField
    val uploadImageState = MutableLiveData<SaveState<UploadResponse>>()

    @JvmField
    val exceptionState = MutableLiveData<SaveState<UploadResponse>>()

    @JvmField
    val imagePathPlaceholder = "{image}"

    /** The upload API takes the picture inline as a data URL. */
    @JvmField
    val uploadImageUrl = "data:image/jpeg;base64,$imagePathPlaceholder"

    @JvmField
    val disLikes = MutableLiveData<Int>()

    @JvmField
    val totalInputCount = MutableLiveData<Int>()

    @JvmField
    var styleSelectedPosition = 0

    /** The templates of the last Remote Config fetch (also in AdConfig.templates), for home's tiles. */
    @JvmField
    val templates = MutableLiveData<Template>()

    /** Save to gallery: InProgress, then SaveRequested with the bitmap for My generations' save task. */
    @JvmField
    val saveEvent = MutableLiveData<SaveState<Bitmap>?>()

    /** Prompts sent to the edit-input screen's boxes (consumed there). */
    @JvmField
    val promptLiveData = MutableLiveData<String?>()

    @JvmField
    val negativePromptLiveData = MutableLiveData<String?>()

    @JvmField
    var selectedRatioPosition = 0

    @JvmField
    val selectedAspectRatio = object : MutableLiveData<AspectRatio>() {
        override fun setValue(value: AspectRatio?) {
            super.setValue(value)
            value?.let { selectedSize.value = SizeChange(it.size) }
        }
    }

    init {
        val reviews = inAppReviewStore.dataStore(inAppReviewStore.context.applicationContext).data
        viewModelScope.launch { DislikesFlow(reviews).collect { disLikes.value = it } }
        viewModelScope.launch { TotalInputFlow(reviews).collect { totalInputCount.value = it } }
    }

    /** The end of the Generate ad chain: sends the request and follows it to its result. */
    fun resetState(): Job = viewModelScope.launch { getImageToImage() }

    suspend fun pollProcessing() = fetchQueuedTextToImage(this)

    /** Uploads the picture at [path] (the cropped JPEG); the outcome arrives on uploadImageState. */
    fun uploadImage(path: String?): Job = viewModelScope.launch {
        val data = path?.let { File(it) }?.takeIf { it.isFile }?.let { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }
        UploadImageJob(this@MainViewModel, data).invokeSuspend()
    }

    /** Counts a dislike (and an input) for the in-app review. */
    fun dislike(): Job = viewModelScope.launch { dislikeFeedback(this@MainViewModel) }

    /** Reads the style list from the cloud database, in its order, into [setStyles]. */
    fun fetchStyles() {
        FirebaseFirestore.getInstance().collection("styles").get().addOnSuccessListener { snapshot ->
            setStyles(StyleResponse().apply { addAll(snapshot.toObjects(StyleResponseItem::class.java).sortedBy { it.order_index }) })
        }
    }

    /** Takes a fetched style list: selects the saved position and stores the list. */
    fun setStyles(response: StyleResponse): Job = viewModelScope.launch { SetStylesFireStoreJob(response, this@MainViewModel).invokeSuspend() }

    /** Fetches and activates Remote Config: its templates into AdConfig.templates, its notification into [updateNotificationTitle] and the others. */
    fun fetchRemoteConfig() {
        val config = FirebaseRemoteConfig.getInstance()
        config.fetchAndActivate().addOnCompleteListener {
            val template = Gson().fromJson(config.getString("templates"), Template::class.java) ?: Template()
            AdConfig.templates = template
            templates.value = template
            val notification = Gson().fromJson(config.getString("notification"), NotificationRemote::class.java) ?: NotificationRemote()
            updateNotificationTitle(notification.title)
            updateNotificationMessage(notification.message)
            updateNotificationImageUrl(notification.imageUrl)
        }
    }

    /** Stores the in-app notification's title, message and image (defaults for null). */
    fun updateNotificationTitle(title: String?): Job = viewModelScope.launch { UpdateNotificationTitleJob(this@MainViewModel, title).invokeSuspend() }

    fun updateNotificationMessage(message: String?): Job = viewModelScope.launch { UpdateNotificationMessageJob(this@MainViewModel, message).invokeSuspend() }

    fun updateNotificationImageUrl(imageUrl: String?): Job = viewModelScope.launch { UpdateNotificationImageUrlJob(this@MainViewModel, imageUrl).invokeSuspend() }

    fun saveBitmap(context: Context, bitmap: Bitmap) {
        saveEvent.value = SaveState.InProgress()
        saveEvent.value = SaveState.SaveRequested(bitmap)
    }

    /** Runs the upscale sheet's ad chain. */
    fun runAction(action: () -> Unit) = action()

    /**
     * The end of the upscale ad chain: sends the image of the current result (the latest stored one,
     * which the result screen shows) to be upscaled; the larger image is stored as the new result.
     */
    fun refresh(): Job = viewModelScope.launch {
        val current = successRepository.successDao.getAll().asFlow().first().lastOrNull() ?: return@launch
        val url = current.output?.firstOrNull() ?: return@launch
        try {
            val result = serviceHolder.api.upscale(UpscaleRequest(key = ImageApiConfig.apiKey, url = url))
            val response = result.body()?.string()?.let { Gson().fromJson(it, UpscaleSuccessResponse::class.java) }
            val output = response?.output
            if (response?.status != "success" || output == null) {
                state.value = SaveState.FailedState(response?.status ?: result.message())
                return@launch
            }
            successRepository.save(SuccessResponse(response.generationTime, null, current.meta, listOf(output), response.status))
        } catch (e: Exception) {
            state.value = SaveState.ExceptionState(e)
        }
    }
}
