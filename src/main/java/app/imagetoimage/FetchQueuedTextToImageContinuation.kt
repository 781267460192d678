package app.imagetoimage

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.ads.b1_2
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
import qa.h_2
import kotlin.time.Duration.Companion.seconds

suspend fun FetchQueuedTextToImageContinuation(model: MainViewModel) {
    try {
        // InProgress is posted before the early returns below, so a missing processing response or
        // id leaves this as the last state posted.
        model.state.i(SaveState.InProgress())

        val previous = model.processingResponse ?: return
        val processingId = previous.id ?: return

        // The id goes through toInt() before formatting, so request_id is always a whole-number
        // string. A conversion failure lands in the catch as ExceptionState.
        val request = FetchQueuedImageRequest(
            key = b1_2.E,
            request_id = processingId.toInt().toString()
        )

        val networkResult = model.serviceHolder.textToImageApi.fetchQueuedImage(request)
        val rawResponse = networkResult.a

        if (networkResult.a()) {
            val json = networkResult.b?.h() ?: run {
                model.state.i(SaveState.ErrorState(rawResponse.y, rawResponse.x))
                return
            }

            val parser = h_2()
            // Only the status is read at first, using the shared StableDiffusion shape. The full
            // FetchQueuedImageResponse is parsed only on success.
            val status = parser.b(StableDiffusion::class.java, json).status
            when (status) {
                "success" -> {
                    val fetchResponse = parser.b(FetchQueuedImageResponse::class.java, json)
                    if (fetchResponse.output == null) {
                        model.state.i(SaveState.ErrorState(rawResponse.y, "output is null"))
                        return
                    }
                    // An empty output is reported apart from a null one, with its own message.
                    if (fetchResponse.output.orEmpty().isEmpty()) {
                        model.state.i(SaveState.ErrorState(rawResponse.y, "image url not found"))
                        return
                    }
                    // A credit is taken only from non-pro, non-trial users with a positive
                    // balance; 3 remaining posts 2. Everyone else gets null.
                    val deductedCredits = if (!BillingState.isPro() && !BillingState.isTrial() && BillingState.remaining() > 0) {
                        BillingState.remaining() - 1
                    } else {
                        null
                    }
                    BillingState.credits.i(deductedCredits)

                    // meta comes from the earlier processing response, since the fetch result
                    // supplies only id, output and status here.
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
                    model.state.i(SaveState.SaveRequested(response))

                    // Persistence runs in its own coroutine after SaveRequested is posted. Its
                    // failures are not caught by this try.
                    model.viewModelScope.launch {
                        StoreSuccessResult(fetchResponse, previous, model)
                    }
                }

                "error" -> {
                    // An "error" status is shown as overloaded, not as a failure.
                    model.state.i(SaveState.OverloadedState())
                }

                "failed" -> {
                    model.state.i(SaveState.FailedState("Failed... Try Again Later...!"))
                }

                "processing" -> {
                    // Polling is scheduled before ProcessingState is posted and outlives this call
                    // in viewModelScope.
                    model.viewModelScope.launch {
                        DelayedRefresh(model)
                    }
                    model.state.i(SaveState.ProcessingState(""))
                }

                else -> {
                    model.state.i(SaveState.FailedState("Try Again Later...!"))
                }
            }
        } else {
            model.state.i(SaveState.FailedState(rawResponse.x))
        }

    } catch (ex: Exception) {
        model.state.i(SaveState.ExceptionState(ex))
    }
}

suspend fun StoreSuccessResult(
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

    // With null meta the prompts are not recorded in the saved result.
    result.meta?.prompt = model.prompt
    result.meta?.negative_prompt = model.negativePrompt

    model.successRepository.save(result)

    // Store the request stamped with the current time
    model.textToImageRequest.insertion_time = System.currentTimeMillis()
    // The prompts come from the model rather than the stored request. insertion_time was set on
    // the request just above, so the copy carries it.
    model.textToImageRepository.save(
        TextToImageRequest(
            id = model.textToImageRequest.id,
            key = model.textToImageRequest.key,
            model_id = model.textToImageRequest.model_id,
            prompt = model.prompt,
            negative_prompt = model.negativePrompt,
            init_image = model.textToImageRequest.init_image,
            width = model.textToImageRequest.width,
            height = model.textToImageRequest.height,
            samples = model.textToImageRequest.samples,
            num_inference_steps = model.textToImageRequest.num_inference_steps,
            safety_checker = model.textToImageRequest.safety_checker,
            enhance_prompt = model.textToImageRequest.enhance_prompt,
            guidance_scale = model.textToImageRequest.guidance_scale,
            scheduler = model.textToImageRequest.scheduler,
            seed = model.textToImageRequest.seed,
            lora_model = model.textToImageRequest.lora_model,
            tomesd = model.textToImageRequest.tomesd,
            use_karras_sigmas = model.textToImageRequest.use_karras_sigmas,
            vae = model.textToImageRequest.vae,
            lora_strength = model.textToImageRequest.lora_strength,
            strength = model.textToImageRequest.strength,
            embeddings_model = model.textToImageRequest.embeddings_model,
            webhook = model.textToImageRequest.webhook,
            track_id = model.textToImageRequest.track_id,
            clip_skip = model.textToImageRequest.clip_skip,
            multi_lingual = model.textToImageRequest.multi_lingual,
            panorama = model.textToImageRequest.panorama,
            self_attention = model.textToImageRequest.self_attention,
            upscale = model.textToImageRequest.upscale,
            insertion_time = model.textToImageRequest.insertion_time
        )
    )
}

/**
 * Refresh the user request after the required processing time with a delay
 */
suspend fun DelayedRefresh(model: MainViewModel, ) {
    // Without an eta no further fetch is scheduled.
    val processingTime = model.processingResponse?.eta ?: return
    // eta is read as fractional seconds, so 2.5 waits 2500 ms.
    delay(processingTime.toDouble().seconds.inWholeMilliseconds)
    model.viewModelScope.launch {
        FetchQueuedTextToImageOnceMore(model)
    }
}
