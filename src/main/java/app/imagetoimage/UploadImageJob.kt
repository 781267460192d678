/*
 * Builds an upload request from a URL template with the image path filled in, sends it through the
 * view model's API service, and maps the HTTP result plus the JSON status field to a SaveState on
 * uploadImageState. The body is parsed twice with Gson, first for status, then on success as the
 * full response.
 */
package app.imagetoimage

import com.google.android.gms.internal.ads.ImageApiConfig
import com.renvomex.magicai.artify.repository.models.common.StableDiffusion
import com.renvomex.magicai.artify.repository.models.upload.UploadRequest
import com.renvomex.magicai.artify.repository.models.upload.UploadResponse
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel
import com.google.gson.Gson
import common.SaveState

/**
 * Uploads the image given in imagePath (its data) and reports progress and outcome through
 * uploadImageState.
 */
class UploadImageJob(
    val viewModel: MainViewModel, val imagePath: String?
) : Job {
    override suspend fun invokeSuspend() {
        try {
            // InProgress is always posted first. Every branch below replaces it.
            viewModel.uploadImageState.postValue(SaveState.InProgress())
            // A null path stops here with code -1 before any request is made.
            if (imagePath == null) {
                viewModel.uploadImageState.postValue(SaveState.ErrorState(code = -1, message = "File Not Found...! Try Again...!"))
            } else {
                // String.replace swaps every occurrence of imagePathPlaceholder, so template .../P
                // with path a.jpg becomes .../a.jpg.
                val request = UploadRequest(
                    ImageApiConfig.apiKey,
                    viewModel.uploadImageUrl.replace(viewModel.imagePathPlaceholder, imagePath),
                    "false"
                )
                // The labelled let lets a non-2xx response return early from the lambda, skipping
                // all body parsing.
                viewModel.serviceHolder.api.uploadImage(request).let handler@{
                    val raw = it.raw()

                    // An HTTP failure reports the raw response's status message, not the body.
                    if (!it.isSuccessful) {
                        viewModel.uploadImageState.postValue(SaveState.FailedState(raw.message))
                        return@handler
                    }
                    // string() reads the whole body into memory; a missing body falls through to
                    // the run block below.
                    it.body()?.string()?.let { resultPayload ->
                        val deserializer = Gson()
                        // Only status is used from this parse; any value besides the four listed
                        // ones ends as FailedState.
                        when (deserializer.fromJson(
                            resultPayload, StableDiffusion::class.java
                        ).status) {
                            "success" -> {
                                // The same JSON is parsed again as UploadResponse to get link and
                                // the other fields.
                                val payload = deserializer.fromJson(
                                    resultPayload, UploadResponse::class.java
                                )
                                // A null link gives output is null and an empty one gives image
                                // url not found, both with the HTTP code.
                                payload.link?.let { link ->
                                    if (link.isNotEmpty()) {
                                        viewModel.uploadImageState.postValue(
                                            SaveState.SaveRequested(
                                                UploadResponse(
                                                    eta = payload.eta,
                                                    link = payload.link,
                                                    messege = payload.messege,
                                                    request_id = payload.request_id,
                                                    status = payload.status
                                                )
                                            )
                                        )
                                    } else {
                                        viewModel.uploadImageState.postValue(
                                            SaveState.ErrorState(
                                                raw.code,
                                                "image url not found"
                                            )
                                        )
                                    }
                                } ?: viewModel.uploadImageState.postValue(
                                    SaveState.ErrorState(
                                        raw.code,
                                        "output is null"
                                    )
                                )
                            }

                            "failed" -> viewModel.uploadImageState.postValue(
                                SaveState.FailedState(raw.message)
                            )

                            "processing" -> viewModel.uploadImageState.postValue(
                                SaveState.ErrorState(
                                    -1, "File Not Found...! Try Again...!"
                                )
                            )

                            "error" -> viewModel.uploadImageState.postValue(
                                SaveState.OverloadedState()
                            )

                            else -> viewModel.uploadImageState.postValue(
                                SaveState.FailedState(raw.message)
                            )
                        }
                    } ?: run {
                        // A successful response with no body reports the HTTP code and message as
                        // an error.
                        viewModel.uploadImageState.postValue(
                            SaveState.ErrorState(raw.code, raw.message)
                        )
                    }
                }

            }
        } catch (e: java.lang.Exception) {
            // Network and JSON parsing errors are posted as ExceptionState rather than thrown to
            // the caller.
            viewModel.uploadImageState.postValue(SaveState.ExceptionState(e))
        }

    }
}
