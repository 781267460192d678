/*
 * Runs MainActivity against a local ImageApiServer and drives the upscale bottom sheet, which is
 * reached through ResultFragment's upscale button. generated sends a 40 by 30 text-to-image
 * request through ServiceHolder and stores the response in the view model's success repository.
 * The tests then watch the output urls of the newest stored row through a LiveData observed
 * forever, and read picture sizes straight from the PNG headers. Replies arrive on OkHttp's
 * threads, so each helper polls for at most ten seconds while idling the main looper. tearDown
 * stops the server unless a test already did, and clears the artify.api.url property.
 */
package com.renvomex.magicai.artify.ui.fragments.upscale

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import api.ServiceHolder
import com.google.android.gms.internal.ads.ImageApiConfig
import com.google.gson.Gson
import com.renvomex.magicai.artify.R
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageRequest
import com.renvomex.magicai.artify.repository.models.texttoimage.success.SuccessResponse
import com.renvomex.magicai.artify.ui.activities.main.MainActivity
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel
import com.renvomex.magicai.artify.ui.activities.pro.ProActivity
import com.renvomex.magicai.artify.ui.fragments.result.ResultFragment
import com.renvomex.magicai.artify.ui.fragments.startApiServer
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
    /**
     * Set to false by the test that stops the server itself, so tearDown does not stop it a second
     * time.
     */
    private var running = true

    @Before
    fun setUp() {
        server = startApiServer()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A ViewModelProvider on the same owner returns the instance that owner already stores
        // instead of making a new one.
        model = ViewModelProvider(activity)[MainViewModel::class.java]
    }

    @After
    fun tearDown() {
        if (running) server.stop()
        System.clearProperty("artify.api.url")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A finished generation of a 40 x 30 picture, stored as the result screen's result. */
    private fun generated(): SuccessResponse {
        // Width and height go as strings; pngSize later expects this picture to be 40 by 30
        // pixels.
        val request = TextToImageRequest(key = ImageApiConfig.apiKey, prompt = "red fox", width = "40", height = "30")
        val body = runBlocking { ServiceHolder(activity).api.generate(request).body()!!.string() }
        return store(Gson().fromJson(body, SuccessResponse::class.java).apply { id = null })
    }

    private fun store(result: SuccessResponse) = result.also { runBlocking { model.successRepository.save(it) } }

    /**
     * observeForever keeps the LiveData active without a lifecycle owner, so its value keeps
     * updating; lazy registers that observer only once per test.
     */
    private val history by lazy { model.successRepository.successDao.getAll().also { it.observeForever {} } }

    private fun latest(): List<String>? {
        // Idling first delivers values posted to the main thread, so the newest output is seen;
        // the result is null while nothing is stored.
        idle()
        return history.value?.lastOrNull()?.output
    }

    private fun awaitLatestChange(before: List<String>?): List<String>? {
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms until some output exists and differs from before; at the deadline it
        // returns whatever is latest, which may still equal before.
        while (latest().let { it == null || it == before } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return latest()
    }

    private fun pngSize(url: String): Pair<Int, Int> {
        val bytes = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()
        // A PNG opens with an 8-byte signature, then the IHDR chunk's 4-byte length and 4-byte
        // type, so width sits at offset 16 and height at 20; ByteBuffer reads them big-endian, as
        // PNG stores them.
        val header = ByteBuffer.wrap(bytes, 16, 8)
        return header.int to header.int
    }

    /** Waits (the call runs on OkHttp's threads) until the state is no longer [before]. */
    private fun awaitChange(before: Any?): Any? {
        val deadline = System.currentTimeMillis() + 10_000
        // The comparison is by identity, so even a new state equal to the old one counts as a
        // change.
        while (model.state.value === before && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        return model.state.value
    }

    /** Opens the sheet from the result screen (its one entry) and clicks one of its buttons. */
    private fun click(id: Int) {
        // The sheet's one entry is the result screen, so navigation goes there first and clicks
        // its upscale button.
        activity.findNavController(R.id.navHostFragment).navigate(R.id.showOptions)
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        (host.childFragmentManager.primaryNavigationFragment as ResultFragment).binding!!.upscale.performClick()
        idle()
        // The sheet is taken to be the last child fragment added, on top of ResultFragment.
        val sheet = host.childFragmentManager.fragments.last() as UpscaleFragment
        sheet.requireView().findViewById<View>(id).performClick()
        idle()
    }

    private fun assertSheetClosed() =
        assertNotEquals(R.id.upscaleFragment, activity.findNavController(R.id.navHostFragment).currentDestination?.id)

    @Test
    fun upscaleShowsTheResultAtTwiceItsSize() {
        val before = generated().output
        click(R.id.upscaleBtn)
        assertSheetClosed()
        val after = awaitLatestChange(before)
        assertEquals(40 to 30, pngSize(before!![0]))
        // Upscaling doubles each side: 40 by 30 becomes 80 by 60.
        assertEquals(80 to 60, pngSize(after!![0]))
    }

    @Test
    fun upscaleOfflineAsksForTheInternet() {
        val before = generated().output
        // A null active network makes the app see no connection, so the upscale must stop with the
        // internet toast.
        shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        click(R.id.upscaleBtn)
        assertSheetClosed()
        assertEquals(activity.getString(R.string.connect_internet), ShadowToast.getTextOfLatestToast())
        // The pause lets any stray upscale land; awaitLatestChange(null) then returns the first
        // stored output, which must still be the one from before.
        Thread.sleep(200)
        assertEquals(before, awaitLatestChange(null))
    }

    @Test
    fun removeAdsOpensThePro() {
        click(R.id.removeAdsBtn)
        assertEquals(ProActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun refreshNeedsAResultAndReportsARefusal() {
        // With nothing stored, refresh finishes without touching the state, which stays null.
        val job = model.refresh()
        while (!job.isCompleted) { idle(); Thread.sleep(20) }
        assertEquals(null, model.state.value)

        // A text file's uri stands in as the output; refresh cannot read it as a picture and ends
        // in FailedState.
        val text = File.createTempFile("result", ".txt").apply { writeText("not a picture") }
        store(SuccessResponse(output = listOf(text.toURI().toString())))
        model.refresh()
        assertTrue(awaitChange(null) is SaveState.FailedState<*>)

        // A real result is stored last, then the server is stopped, so the next refresh fails with
        // an exception; awaitChange waits past the earlier FailedState, held in failed.
        generated()
        server.stop()
        running = false
        val failed = model.state.value
        model.refresh()
        assertTrue(awaitChange(failed) is SaveState.ExceptionState<*>)
    }
}
