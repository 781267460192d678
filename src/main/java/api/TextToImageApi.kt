/*
 * Declares the image service's four POST endpoints as Retrofit suspend calls. Each sends a request
 * model as the JSON body and returns the whole Response, so callers check isSuccessful and read
 * the body text themselves.
 */
package api

import com.renvomex.magicai.artify.repository.models.fetchqueuedimage.FetchQueuedImageRequest
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageRequest
import com.renvomex.magicai.artify.repository.models.upload.UploadRequest
import com.renvomex.magicai.artify.repository.models.upscale.UpscaleRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The image-generation API; every answer is read as raw JSON and parsed by its status. */
interface TextToImageApi {
    /**
     * The paths have no leading slash, so Retrofit appends them to the path of the base URL.
     */
    @POST("text2img")
    suspend fun generate(@Body request: TextToImageRequest): Response<ResponseBody>

    @POST("fetch")
    suspend fun fetchQueuedImage(@Body request: FetchQueuedImageRequest): Response<ResponseBody>

    @POST("upload")
    suspend fun uploadImage(@Body request: UploadRequest): Response<ResponseBody>

    @POST("upscale")
    suspend fun upscale(@Body request: UpscaleRequest): Response<ResponseBody>
}
