package api

import com.google.android.gms.internal.ads.b1_2
import com.google.gson.Gson
import com.renvomex.magicai.artify.repository.models.common.StableDiffusion
import com.renvomex.magicai.artify.repository.models.fetchqueuedimage.FetchQueuedImageRequest
import com.renvomex.magicai.artify.repository.models.fetchqueuedimage.FetchQueuedImageResponse
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageRequest
import com.renvomex.magicai.artify.repository.models.texttoimage.processing.ProcessingResponse
import com.renvomex.magicai.artify.repository.models.texttoimage.success.SuccessResponse
import com.renvomex.magicai.artify.repository.models.upload.UploadRequest
import com.renvomex.magicai.artify.repository.models.upload.UploadResponse
import com.renvomex.magicai.artify.repository.models.upscale.UpscaleRequest
import com.renvomex.magicai.artify.repository.models.upscale.UpscaleResponse
import imageapi.ImageApiServer
import java.nio.ByteBuffer
import java.util.Base64
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The calls the view model's coroutines make, through the app's client, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ImageApiClientTest {
    private lateinit var server: ImageApiServer
    private lateinit var api: TextToImageApi
    private val gson = Gson()

    @Before
    fun startServer() {
        b1_2.E = "test-key"
        server = ImageApiServer.start(0, b1_2.E)
        System.setProperty("artify.api.url", server.url())
        api = ServiceHolder(RuntimeEnvironment.getApplication()).api
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("artify.api.url")
    }

    private fun request(prompt: String?, width: String, key: String = b1_2.E) =
        TextToImageRequest(key = key, prompt = prompt, width = width, height = "768", seed = "11")

    /** Width and height of a PNG, read from its IHDR chunk. */
    private fun pngSize(url: String): Pair<Int, Int> {
        val bytes = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), bytes.copyOf(4))
        val header = ByteBuffer.wrap(bytes, 16, 8)
        return header.int to header.int
    }

    private fun pngBytes(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()

    @Test
    fun largeRequestIsQueuedThenFetchedAsAPicture() = runBlocking {
        val queued = api.generate(request("a lighthouse at dusk", "1024")).body()!!.string()
        assertEquals("processing", gson.fromJson(queued, StableDiffusion::class.java).status)
        val processing = gson.fromJson(queued, ProcessingResponse::class.java)
        assertEquals("a lighthouse at dusk", processing.meta!!.prompt)

        var fetched: String
        do {
            Thread.sleep((processing.eta!! * 100).toLong())
            fetched = api.fetchQueuedImage(FetchQueuedImageRequest(b1_2.E, processing.id!!.toString())).body()!!.string()
        } while (gson.fromJson(fetched, StableDiffusion::class.java).status == "processing")
        val result = gson.fromJson(fetched, FetchQueuedImageResponse::class.java)
        assertEquals("success", result.status)
        assertEquals(processing.future_links, result.output)
        assertEquals(1024 to 768, pngSize(result.output!![0]))
    }

    @Test
    fun smallRequestSucceedsAtOnceAndThePictureFollowsThePrompt() = runBlocking {
        val first = gson.fromJson(api.generate(request("red fox", "256")).body()!!.string(), SuccessResponse::class.java)
        assertEquals("success", first.status)
        assertEquals(256 to 768, pngSize(first.output!![0]))
        val same = gson.fromJson(api.generate(request("red fox", "256")).body()!!.string(), SuccessResponse::class.java)
        val other = gson.fromJson(api.generate(request("blue whale", "256")).body()!!.string(), SuccessResponse::class.java)
        assertArrayEquals(pngBytes(first.output!![0]), pngBytes(same.output!![0]))
        assertFalse(pngBytes(first.output!![0]).contentEquals(pngBytes(other.output!![0])))
    }

    @Test
    fun missingKeyOrEmptyPromptIsAnError() = runBlocking {
        val noKey = api.generate(request("a cat", "256", key = ""))
        assertFalse(noKey.isSuccessful)
        assertEquals("error", gson.fromJson(noKey.errorBody()!!.string(), StableDiffusion::class.java).status)
        val noPrompt = api.generate(request(" ", "256"))
        assertFalse(noPrompt.isSuccessful)
        assertNotEquals(200, noPrompt.code())
        val unknown = api.fetchQueuedImage(FetchQueuedImageRequest(b1_2.E, "999")).body()!!.string()
        assertEquals("failed", gson.fromJson(unknown, StableDiffusion::class.java).status)
    }

    @Test
    fun uploadedPictureIsServedAndUpscaledToTwiceItsSize() = runBlocking {
        val made = gson.fromJson(api.generate(request("tiny", "40")).body()!!.string(), SuccessResponse::class.java)
        val base64 = Base64.getEncoder().encodeToString(pngBytes(made.output!![0]))
        val upload = gson.fromJson(api.uploadImage(UploadRequest(b1_2.E, "data:image/png;base64,$base64")).body()!!.string(), UploadResponse::class.java)
        assertEquals("success", upload.status)
        assertEquals(40 to 768, pngSize(upload.link!!))

        val upscaled = gson.fromJson(api.upscale(UpscaleRequest(key = b1_2.E, url = upload.link)).body()!!.string(), UpscaleResponse::class.java)
        assertEquals(80 to 1536, pngSize(upscaled.output!!))

        val plain = gson.fromJson(api.generate(request("sea", "40")).body()!!.string(), SuccessResponse::class.java)
        val derived = gson.fromJson(api.generate(request("sea", "40").apply { init_image = upload.link }).body()!!.string(), SuccessResponse::class.java)
        assertFalse(pngBytes(derived.output!![0]).contentEquals(pngBytes(plain.output!![0])))
    }
}
