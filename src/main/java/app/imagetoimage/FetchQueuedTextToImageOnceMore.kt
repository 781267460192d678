/*
 * Polls the image service once for the queued job held in the view model's processing response and
 * turns the reply into a SaveState on the model. The body is read once as text and parsed twice
 * with Gson: first only for its status, then, on success, as the full fetch response. A
 * "processing" status schedules a later poll after the reported ETA, while "success" updates the
 * credit display, publishes the result and then stores both the result and the request in their
 * repositories on the view model's scope.
 */
package app.imagetoimage

import androidx.lifecycle.viewModelScope
import app.billing.BillingState
import com.google.android.gms.internal.ads.ImageApiConfig
import com.renvomex.magicai.artify.repository.models.common.StableDiffusion
import com.renvomex.magicai.artify.repository.models.fetchqueuedimage.FetchQueuedImageRequest
import com.renvomex.magicai.artify.repository.models.fetchqueuedimage.FetchQueuedImageResponse
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageRequest
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageResponse
import com.renvomex.magicai.artify.repository.models.texttoimage.success.SuccessResponse
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel
import com.google.gson.Gson
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.SaveState

suspend fun fetchQueuedTextToImageOnceMore(model: MainViewModel) {
    try {
        // InProgress is set before anything else, so if either early return below fires the state
        // stays InProgress and no error is reported.
        model.state.value = SaveState.InProgress()
        val processingResponse = model.processingResponse ?: return
        val id = processingResponse.id ?: return
        // The id goes through toInt() and back to text before it is sent. If that conversion
        // throws, the catch at the end reports it as an ExceptionState.
        val response = model.serviceHolder.api.fetchQueuedImage(
            FetchQueuedImageRequest(
                ImageApiConfig.apiKey,
                id.toInt().toString()
            )
        )
        if (response.isSuccessful) {
            val responseBody = response.body()
            // The body text is read into a string once and kept, because both parses below need
            // it.
            val payload = responseBody?.string()
            if (payload == null) {
                // A successful HTTP reply with no body is still reported as an error, carrying the
                // HTTP code and message.
                model.state.value = SaveState.ErrorState(response.code(), response.message())
                return
            }
            // Only the status field is needed to choose a branch. Any other status text falls
            // through to the else branch.
            when (val status = Gson().fromJson(payload, StableDiffusion::class.java).status) {
                "processing" -> {
                    // Poll again once the estimated processing time has passed
                    model.viewModelScope.launch {
                        // The ETA is read as seconds. For example, an eta of 5 becomes 5.0
                        // seconds, which is 5000 ms. If eta is missing, the coroutine returns
                        // without polling again, and the state stays ProcessingState.
                        delay(
                            (model.processingResponse?.eta?.toDouble() ?: return@launch).toDuration(
                                DurationUnit.SECONDS
                            ).inWholeMilliseconds
                        )
                        model.viewModelScope.launch {
                            fetchQueuedTextToImage(
                                model
                            )
                        }
                    }
                    // This is set right after the delayed poll is scheduled, so the UI shows
                    // processing while it waits.
                    model.state.value = SaveState.ProcessingState("")
                }

                "success" -> {
                    val responseData: FetchQueuedImageResponse = Gson().fromJson(
                        payload,
                        FetchQueuedImageResponse::class.java
                    )
                    // A null output and an empty output are reported with different messages, but
                    // both end without saving anything or changing credits.
                    if (responseData.output == null) {
                        model.state.value = SaveState.ErrorState(
                            response.code(),
                            "output is null"
                        )
                        return
                    }
                    if (responseData.output?.isEmpty() == true) {
                        model.state.value = SaveState.ErrorState(
                            response.code(),
                            "image url not found"
                        )
                        return
                    }

                    val billingLive = BillingState.creditsLiveData

                    // One credit is used up unless the user has unlimited access
                    val billingAvailable =
                        !BillingState.isSubscribed() && !BillingState.isPremium() && BillingState.remainingCredits() > 0
                    // For example, a user with 3 credits who is neither subscribed nor premium
                    // gets 2 written to the live data. Subscribed or premium users, or a user with
                    // 0 credits, get null instead.
                    billingLive.value = if (billingAvailable) {
                        BillingState.remainingCredits() - 1
                    } else {
                        null
                    }

                    // The id, output and status come from the fetch reply, but meta comes from the
                    // stored processing response, because the fetch reply's meta is not used.
                    model.state.value = SaveState.SaveRequested(
                        TextToImageResponse(
                            id = responseData.id,
                            output = responseData.output,
                            meta = processingResponse.meta,
                            status = responseData.status
                        )
                    )
                    // Saving runs in its own coroutine, after the state has already been set to
                    // SaveRequested.
                    model.viewModelScope.launch {
                        val successResponse = SuccessResponse(
                            id = responseData.id,
                            meta = processingResponse.meta,
                            output = responseData.output,
                            status = responseData.status
                        )
                        // The model's current prompt and negative prompt replace those in meta. If
                        // meta is null, both assignments are skipped.
                        successResponse.meta?.prompt = model.prompt
                        successResponse.meta?.negative_prompt = model.negativePrompt
                        model.successRepository.save(successResponse)
                        // The timestamp is written to model.request first, so the copy saved below
                        // carries the same value.
                        model.request.insertion_time =
                            System.currentTimeMillis()
                        // Every field is copied from model.request except prompt and
                        // negative_prompt, which come from the model's current values.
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
                                clip_skip = model.request.clip_skip,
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
                                scheduler = model.request.scheduler,
                                insertion_time = model.request.insertion_time,
                                multi_lingual = model.request.multi_lingual,
                                panorama = model.request.panorama,
                                self_attention = model.request.self_attention,
                                upscale = model.request.upscale
                            )
                        )
                    }
                }

                "failed" -> {
                    // A "failed" status and any unknown status show the same retry message.
                    model.state.value = SaveState.FailedState(
                        "Try Again Later...!"
                    )
                }

                "error" -> {
                    // An "error" status is treated as the service being overloaded, not as a
                    // failure.
                    model.state.value = SaveState.OverloadedState()
                }

                else -> {
                    model.state.value = SaveState.FailedState(
                        "Try Again Later...!"
                    )
                }
            }
        } else {
            // A non-success HTTP reply passes its status message straight to FailedState.
            model.state.value = SaveState.FailedState(response.message())
        }
    } catch (e: Exception) {
        // Exceptions thrown by the network call, the id conversion or either Gson parse all end up
        // here as an ExceptionState.
        model.state.value = SaveState.ExceptionState(e)
    }
}
