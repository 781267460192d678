/*
 * Sends the view model's current request to the generation API and turns the reply into values
 * posted on its state LiveData. The status field is read first through the common StableDiffusion
 * shape, and the same body text is then parsed again as a success or processing type. On success
 * the remaining count is updated, a save is requested, and a coroutine stores the response and a
 * copy of the request in two repositories. On processing the reply is kept and pollProcessing is
 * scheduled after the reported eta. Any thrown exception ends in ExceptionState.
 */
package app.imagetoimage

import com.renvomex.magicai.artify.repository.models.common.StableDiffusion
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageRequest
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageResponse
import com.renvomex.magicai.artify.repository.models.texttoimage.processing.ProcessingResponse
import com.renvomex.magicai.artify.repository.models.texttoimage.success.SuccessResponse
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import app.billing.BillingState
import common.SaveState.ErrorState
import common.SaveState.ExceptionState
import common.SaveState.FailedState
import common.SaveState.InProgress
import common.SaveState.OverloadedState
import common.SaveState.ProcessingState
import common.SaveState.SaveRequested

/**
 * Being a suspend extension, this must run inside a coroutine. It changes the view model's own
 * request object, both its LoRA fields and its insertion_time.
 */
suspend fun MainViewModel.getImageToImage() {
    try {
        // InProgress is posted before the network call so observers see progress while the request
        // is pending.
        this.state.postValue(InProgress())
        // The sdxl model is requested without LoRA settings
        if (this.request.model_id == "sdxl") {
            // The shared request itself is changed, so these nulls also appear in the copy saved
            // to textToImageRepository below.
            this.request.lora_model = null
            this.request.lora_strength = null
        }

        val result = this.serviceHolder.api.generate(this.request)
        val rawResponse = result.raw()
        if (result.isSuccessful) {
            // An OkHttp body can be read only once, so the text is kept in rawBody and every Gson
            // parse below works from that string.
            val rawBody = result.body()?.string()
            if (rawBody != null) {
                val gson = Gson()
                // If the status field is missing or is any value not listed, the else branch posts
                // FailedState.
                when (gson.fromJson(rawBody, StableDiffusion::class.java).status) {

                    "success" -> {
                        val response = gson.fromJson(rawBody, SuccessResponse::class.java)

                        val output = response.output
                        if (output == null) {
                            // The code here comes from a successful HTTP reply, so an empty or
                            // missing output is reported as an error despite the 2xx status.
                            this.state.postValue(ErrorState(rawResponse.code, "output is null"))
                        } else if (output.isEmpty()) {
                            this.state.postValue(ErrorState(rawResponse.code, "image url list is empty"))
                        } else {
                            // The remaining value is null when the plan is unlimited, expired or
                            // already at zero; otherwise it is one less than the count. For
                            // example, a count of 3 posts 2, and a count of 0 posts null.
                            BillingState.remaining.postValue(
                                if (BillingState.isUnlimited() || BillingState.isExpired() || BillingState.count() <= 0) null else BillingState.count() - 1
                            )

                            // Only the fields the success reply carries are filled in; every other
                            // constructor argument is null.
                            this.state.postValue(
                                SaveRequested(
                                    TextToImageResponse(
                                        response.generationTime,
                                        response.id,
                                        response.output,
                                        response.meta,
                                        null,
                                        null,
                                        null,
                                        null,
                                        response.status,
                                        null,
                                        null,
                                        null
                                    )
                                )
                            )
                            // The saves run in a separate coroutine, so this function returns
                            // without waiting, and they may finish after SaveRequested has been
                            // observed.
                            viewModelScope.launch {
                                val successResponse = SuccessResponse(
                                    response.generationTime,
                                    response.id,
                                    response.meta,
                                    response.output,
                                    response.status,
                                    response.webhook_status
                                )

                                // The stored meta gets the view model's prompts in place of those
                                // the server echoed; when meta is null nothing is set.
                                successResponse.meta?.prompt = prompt
                                successResponse.meta?.negative_prompt = negativePrompt

                                successRepository.save(successResponse)

                                // The timestamp is written onto the shared request before copying,
                                // so both the view model's request and the stored record carry it.
                                request.insertion_time = System.currentTimeMillis()
                                // Every field is copied from the current request except the
                                // prompts, which come from the view model's prompt and
                                // negativePrompt.
                                val textToImageRequest = TextToImageRequest(
                                    this@getImageToImage.request.id,
                                    this@getImageToImage.request.key,
                                    this@getImageToImage.request.model_id,
                                    prompt,
                                    negativePrompt,
                                    this@getImageToImage.request.init_image,
                                    this@getImageToImage.request.width,
                                    this@getImageToImage.request.height,
                                    this@getImageToImage.request.samples,
                                    this@getImageToImage.request.num_inference_steps,
                                    this@getImageToImage.request.safety_checker,
                                    this@getImageToImage.request.enhance_prompt,
                                    this@getImageToImage.request.guidance_scale,
                                    this@getImageToImage.request.scheduler,
                                    this@getImageToImage.request.seed,
                                    this@getImageToImage.request.lora_model,
                                    this@getImageToImage.request.tomesd,
                                    this@getImageToImage.request.use_karras_sigmas,
                                    this@getImageToImage.request.vae,
                                    this@getImageToImage.request.lora_strength,
                                    this@getImageToImage.request.strength,
                                    this@getImageToImage.request.embeddings_model,
                                    this@getImageToImage.request.webhook,
                                    this@getImageToImage.request.track_id,
                                    this@getImageToImage.request.clip_skip,
                                    this@getImageToImage.request.multi_lingual,
                                    this@getImageToImage.request.panorama,
                                    this@getImageToImage.request.self_attention,
                                    this@getImageToImage.request.upscale,
                                    this@getImageToImage.request.insertion_time
                                )
                                textToImageRepository.save(textToImageRequest)
                            }
                        }
                    }
                    "processing" -> {
                        val response = gson.fromJson(rawBody, ProcessingResponse::class.java)
                        // A fresh copy of the parsed reply is stored in the view model's
                        // processingResponse property.
                        processingResponse = ProcessingResponse(
                            response.eta,
                            response.fetch_result,
                            response.future_links,
                            response.id,
                            response.messege,
                            response.meta,
                            response.output,
                            response.status,
                            response.tip,
                            response.webhook_status
                        )
                        viewModelScope.launch {
                            val eta = response.eta
                            if (eta != null) {
                                // The eta is treated as seconds: an eta of 12 waits twelve seconds
                                // before polling. With a null eta no poll is scheduled, and the
                                // state stays ProcessingState with null text.
                                delay(eta.seconds)
                                pollProcessing()
                            }
                        }

                        // This is posted right away, before the delayed poll runs.
                        this.state.postValue(ProcessingState(response.eta?.toString()))
                    }
                    "error" -> {
                        // An "error" status is reported as OverloadedState, not ErrorState.
                        this.state.postValue(OverloadedState())
                    }
                    "failed" -> {
                        this.state.postValue(FailedState(rawResponse.message))
                    }
                    else -> {
                        this.state.postValue(FailedState(rawResponse.message))
                    }
                }
                // Returning here leaves the ErrorState below only for a successful reply whose
                // body is null.
                return
            }
            this.state.postValue(ErrorState(rawResponse.code, rawResponse.message))
            return
        }
        // A non-2xx HTTP reply posts FailedState carrying the HTTP status message.
        this.state.postValue(FailedState(rawResponse.message))
    } catch (e: Exception) {
        // Network failures and JSON parse errors from any step above end up here.
        this.state.postValue(ExceptionState(e))
    }
}
