/*
 * Polls the image API for a queued text-to-image job and reports each outcome to model.state as a
 * SaveState. The job id comes from the view model's last processing response. A successful body is
 * parsed twice with Gson, first as StableDiffusion to read the status and then as
 * FetchQueuedImageResponse. On success the credits are adjusted, the result is posted for saving
 * and storeSuccessResult stores it in the background. While the job is still processing,
 * delayedRefresh waits for the reported eta and then calls fetchQueuedTextToImageOnceMore.
 */
package app.imagetoimage

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.ads.ImageApiConfig
import com.renvomex.magicai.artify.repository.models.common.StableDiffusion
import com.renvomex.magicai.artify.repository.models.fetchqueuedimage.FetchQueuedImageRequest
import com.renvomex.magicai.artify.repository.models.fetchqueuedimage.FetchQueuedImageResponse
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageRequest
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageResponse
import com.renvomex.magicai.artify.repository.models.texttoimage.processing.ProcessingResponse
import com.renvomex.magicai.artify.repository.models.texttoimage.success.SuccessResponse
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel
import common.SaveState
import app.billing.BillingState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.gson.Gson
import kotlin.time.Duration.Companion.seconds

suspend fun fetchQueuedTextToImage(model: MainViewModel) {
    try {
        // InProgress is posted before the early returns below, so a missing processing response or
        // id leaves the state at InProgress.
        model.state.postValue(SaveState.InProgress())

        val previous = model.processingResponse ?: return
        val processingId = previous.id ?: return

        val request = FetchQueuedImageRequest(
            key = ImageApiConfig.apiKey,
            request_id = processingId.toInt().toString()
        )

        val networkResult = model.serviceHolder.api.fetchQueuedImage(request)
        val rawResponse = networkResult.raw()

        if (networkResult.isSuccessful) {
            // A successful HTTP status with no body is reported as an ErrorState with the HTTP
            // code and message.
            val json = networkResult.body()?.string() ?: run {
                model.state.postValue(SaveState.ErrorState(rawResponse.code, rawResponse.message))
                return
            }

            val parser = Gson()
            // Only the status is read here; the full parse into FetchQueuedImageResponse happens
            // only in the success branch.
            val status = parser.fromJson(json, StableDiffusion::class.java).status
            when (status) {
                "success" -> {
                    val fetchResponse = parser.fromJson(json, FetchQueuedImageResponse::class.java)
                    if (fetchResponse.output == null) {
                        model.state.postValue(SaveState.ErrorState(rawResponse.code, "output is null"))
                        return
                    }
                    // A null output and an empty output give different error messages, so a
                    // maintainer can tell which case occurred.
                    if (fetchResponse.output.orEmpty().isEmpty()) {
                        model.state.postValue(SaveState.ErrorState(rawResponse.code, "image url not found"))
                        return
                    }
                    // Credits go down only for users who are neither pro nor on trial and have
                    // credits left. With 3 remaining, 2 is posted; for a pro user, or with 0
                    // remaining, null is posted.
                    val deductedCredits = if (!BillingState.isPro() && !BillingState.isTrial() && BillingState.remaining() > 0) {
                        BillingState.remaining() - 1
                    } else {
                        null
                    }
                    BillingState.credits.postValue(deductedCredits)

                    // Takes the new id, output and status from the fetch, and meta from the
                    // earlier processing response; all other fields are null.
                    val response = TextToImageResponse(
                        null,
                        fetchResponse.id,
                        fetchResponse.output,
                        previous.meta,
                        null,
                        null,
                        null,
                        null,
                        fetchResponse.status,
                        null,
                        null,
                        null
                    )
                    model.state.postValue(SaveState.SaveRequested(response))

                    // Storage runs in its own coroutine, so this function returns without waiting
                    // for it, and errors there are not caught by the catch below.
                    model.viewModelScope.launch {
                        storeSuccessResult(fetchResponse, previous, model)
                    }
                }

                "error" -> {
                    // An "error" status is shown to the user as an overloaded state, not as a
                    // failure.
                    model.state.postValue(SaveState.OverloadedState())
                }

                "failed" -> {
                    model.state.postValue(SaveState.FailedState("Failed... Try Again Later...!"))
                }

                "processing" -> {
                    // The refresh is launched first and waits for the eta in its own coroutine, so
                    // ProcessingState is posted at once.
                    model.viewModelScope.launch {
                        delayedRefresh(model)
                    }
                    model.state.postValue(SaveState.ProcessingState(""))
                }

                else -> {
                    model.state.postValue(SaveState.FailedState("Try Again Later...!"))
                }
            }
        } else {
            // A non-successful HTTP response is reported with the HTTP status message.
            model.state.postValue(SaveState.FailedState(rawResponse.message))
        }

    } catch (ex: Exception) {
        // Network failures, JSON parse errors and number conversion errors all end up here as
        // ExceptionState.
        model.state.postValue(SaveState.ExceptionState(ex))
    }
}

/**
 * Saves the finished result and the request that produced it to their repositories. The prompts
 * are taken from the view model and not from the earlier response.
 */
suspend fun storeSuccessResult(
    response: FetchQueuedImageResponse,
    processingResponse: ProcessingResponse, // previous processing response
    model: MainViewModel
) {
    val result = SuccessResponse(
        null,
        response.id,
        processingResponse.meta,
        response.output,
        response.status,
        null
    )

    // If the earlier response carried no meta, the prompts are not attached to the saved result.
    result.meta?.prompt = model.prompt
    result.meta?.negative_prompt = model.negativePrompt

    model.successRepository.save(result)

    // Store the request stamped with the current time
    model.request.insertion_time = System.currentTimeMillis()
    // This is a copy of model.request with the just-set insertion_time and the view model's
    // current prompt and negative prompt.
    model.textToImageRepository.save(
        TextToImageRequest(
            id = model.request.id,
            key = model.request.key,
            model_id = model.request.model_id,
            prompt = model.prompt,
            negative_prompt = model.negativePrompt,
            init_image = model.request.init_image,
            width = model.request.width,
            height = model.request.height,
            samples = model.request.samples,
            num_inference_steps = model.request.num_inference_steps,
            safety_checker = model.request.safety_checker,
            enhance_prompt = model.request.enhance_prompt,
            guidance_scale = model.request.guidance_scale,
            scheduler = model.request.scheduler,
            seed = model.request.seed,
            lora_model = model.request.lora_model,
            tomesd = model.request.tomesd,
            use_karras_sigmas = model.request.use_karras_sigmas,
            vae = model.request.vae,
            lora_strength = model.request.lora_strength,
            strength = model.request.strength,
            embeddings_model = model.request.embeddings_model,
            webhook = model.request.webhook,
            track_id = model.request.track_id,
            clip_skip = model.request.clip_skip,
            multi_lingual = model.request.multi_lingual,
            panorama = model.request.panorama,
            self_attention = model.request.self_attention,
            upscale = model.request.upscale,
            insertion_time = model.request.insertion_time
        )
    )
}

/**
 * Refresh the user request after the required processing time with a delay
 */
suspend fun delayedRefresh(model: MainViewModel, ) {
    // With no eta there is no follow-up fetch, so the state stays at ProcessingState.
    val processingTime = model.processingResponse?.eta ?: return
    // The eta is taken as seconds and may be fractional; for example, 2.5 waits 2500 ms.
    delay(processingTime.toDouble().seconds.inWholeMilliseconds)
    // The follow-up fetch runs in its own viewModelScope coroutine, so delayedRefresh returns as
    // soon as the wait ends.
    model.viewModelScope.launch {
        fetchQueuedTextToImageOnceMore(model)
    }
}
