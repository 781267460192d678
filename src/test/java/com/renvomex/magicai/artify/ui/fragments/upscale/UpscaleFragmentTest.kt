package com.renvomex.magicai.artify.ui.fragments.upscale

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import api.ServiceHolder
import com.google.android.gms.internal.ads.b1_2
import com.google.gson.Gson
import com.renvomex.magicai.artify.R
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageRequest
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageResponse
import com.renvomex.magicai.artify.repository.models.texttoimage.success.SuccessResponse
import com.renvomex.magicai.artify.ui.activities.main.MainActivity
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel
import com.renvomex.magicai.artify.ui.activities.pro.ProActivity
import common.SaveState
import imageapi.ImageApiServer
import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The upscale sheet in MainActivity against the stand-in image server. */
@RunWith(RobolectricTestRunner::class)
class UpscaleFragmentTest {
    private lateinit var server: ImageApiServer
    private lateinit var activity: MainActivity
    private lateinit var model: MainViewModel
    private var running = true

    @Before
    fun setUp() {
        b1_2.E = "test-key"
        server = ImageApiServer.start(0, b1_2.E)
        System.setProperty("artify.api.url", server.url())
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        model = ViewModelProvider(activity)[MainViewModel::class.java]
    }

    @After
    fun tearDown() {
        if (running) server.stop()
        System.clearProperty("artify.api.url")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A finished generation of a 40 x 30 picture, as the result screen holds it. */
    private fun generated(): SaveState.SaveRequested<TextToImageResponse> {
        val request = TextToImageRequest(key = b1_2.E, prompt = "red fox", width = "40", height = "30")
        val body = runBlocking { ServiceHolder(activity).api.generate(request).body()!!.string() }
        val made = Gson().fromJson(body, SuccessResponse::class.java)
        return SaveState.SaveRequested(TextToImageResponse(output = made.output, status = made.status))
    }

    private fun pngSize(url: String): Pair<Int, Int> {
        val bytes = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()
        val header = ByteBuffer.wrap(bytes, 16, 8)
        return header.int to header.int
    }

    /** Waits (the call runs on OkHttp's threads) until the state is no longer [before]. */
    private fun awaitChange(before: Any?): Any? {
        val deadline = System.currentTimeMillis() + 10_000
        while (model.state.value === before && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        return model.state.value
    }

    /** Opens the sheet and clicks one of its buttons. */
    private fun click(id: Int) {
        activity.findNavController(R.id.navHostFragment).navigate(R.id.upscaleFragment)
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        val sheet = host.childFragmentManager.fragments.last() as UpscaleFragment
        sheet.requireView().findViewById<View>(id).performClick()
        idle()
    }

    private fun assertSheetClosed() =
        assertNotEquals(R.id.upscaleFragment, activity.findNavController(R.id.navHostFragment).currentDestination?.id)

    @Test
    fun upscaleShowsTheResultAtTwiceItsSize() {
        val before = generated()
        model.state.value = before
        click(R.id.upscaleBtn)
        assertSheetClosed()
        val after = awaitChange(before) as SaveState.SaveRequested<TextToImageResponse>
        assertEquals(40 to 30, pngSize(before.response.output!![0]))
        assertEquals(80 to 60, pngSize(after.response.output!![0]))
    }

    @Test
    fun upscaleOfflineAsksForTheInternet() {
        val before = generated()
        model.state.value = before
        shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        click(R.id.upscaleBtn)
        assertSheetClosed()
        assertEquals(activity.getString(R.string.connect_internet), ShadowToast.getTextOfLatestToast())
        Thread.sleep(200)
        idle()
        assertSame(before, model.state.value)
    }

    @Test
    fun removeAdsOpensThePro() {
        click(R.id.removeAdsBtn)
        assertEquals(ProActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun refreshNeedsAResultAndReportsARefusal() {
        model.refresh()
        idle()
        assertEquals(null, model.state.value)

        val text = File.createTempFile("result", ".txt").apply { writeText("not a picture") }
        val notAPicture = SaveState.SaveRequested(TextToImageResponse(output = listOf(text.toURI().toString())))
        model.state.value = notAPicture
        model.refresh()
        assertTrue(awaitChange(notAPicture) is SaveState.FailedState<*>)

        val before = generated().also { model.state.value = it }
        server.stop()
        running = false
        model.refresh()
        assertTrue(awaitChange(before) is SaveState.ExceptionState<*>)
    }
}
