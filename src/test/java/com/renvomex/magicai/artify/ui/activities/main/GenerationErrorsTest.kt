/*
 * Runs MainViewModel against the local image API server, which is started before and stopped after
 * each test. Both DAOs are replaced by objects that append any inserted result or request to
 * stored. viewModel sets the shared API key and a 256 by 256 request with the given prompt. A test
 * then starts work, awaitFailure waits for the failed state, and after that stored must still be
 * empty.
 */
package com.renvomex.magicai.artify.ui.activities.main

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ServiceHolder
import com.google.android.gms.internal.ads.ImageApiConfig
import com.renvomex.magicai.artify.repository.database.SuccessResponseDao
import com.renvomex.magicai.artify.repository.database.TextToImageRequestDao
import com.renvomex.magicai.artify.repository.datastore.InAppNotificationDataStore
import com.renvomex.magicai.artify.repository.datastore.InAppReviewStore
import com.renvomex.magicai.artify.repository.datastore.StylesDataStore
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageRequest
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageResponse
import com.renvomex.magicai.artify.repository.models.texttoimage.processing.ProcessingResponse
import com.renvomex.magicai.artify.repository.models.texttoimage.success.SuccessResponse
import com.renvomex.magicai.artify.ui.fragments.startApiServer
import com.renvomex.magicai.artify.ui.fragments.stopApiServer
import common.SaveState
import imageapi.ImageApiServer
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repositories.SuccessRepository
import repositories.TextToImageRepository

/** Error answers of the image API stand-in reach the view model's state, and nothing is stored. */
@RunWith(RobolectricTestRunner::class)
class GenerationErrorsTest {
    private lateinit var server: ImageApiServer
    /**
     * Filled by both fake DAOs, so this one list shows whether a result or a request was saved.
     */
    private val stored = mutableListOf<Any>()
    /**
     * Created on first use and shared by every view model built within one test.
     */
    private val reviews by lazy { InAppReviewStore(RuntimeEnvironment.getApplication()) }
    private val notification by lazy { InAppNotificationDataStore(RuntimeEnvironment.getApplication()) }
    private val styles by lazy { StylesDataStore(RuntimeEnvironment.getApplication()) }

    @Before
    fun startServer() {
        server = startApiServer()
    }

    @After
    fun stopServer() {
        stopApiServer(server)
    }

    private fun viewModel(key: String, prompt: String): MainViewModel {
        // ImageApiConfig.apiKey is process-wide and is overwritten by each call.
        ImageApiConfig.apiKey = key
        val app = RuntimeEnvironment.getApplication()
        val results = object : SuccessResponseDao() {
            override fun insertNow(response: SuccessResponse) { stored += response }
            override fun getAll(): LiveData<List<SuccessResponse>> = MutableLiveData(emptyList())
        }
        val requests = object : TextToImageRequestDao() {
            override fun insertNow(request: TextToImageRequest) { stored += request }
            override fun getAll(): LiveData<List<TextToImageRequest>> = MutableLiveData(emptyList())
        }
        return MainViewModel(ServiceHolder(app), SuccessRepository(results), TextToImageRepository(requests), reviews, notification, styles).apply {
            request.prompt = prompt
            request.width = "256"
            request.height = "256"
        }
    }

    /**
     * Idles the main looper 100 ms at a time, sleeping 20 ms so background work can post, for at
     * most 20 seconds. It returns whatever state was reached, so a timeout shows in the
     * assertion's message.
     */
    private fun awaitFailure(model: MainViewModel): SaveState<TextToImageResponse>? {
        val deadline = System.currentTimeMillis() + 20_000
        while (model.state.value !is SaveState.FailedState && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return model.state.value
    }

    @Test
    fun wrongKeyOrEmptyPromptEndsInTheFailedState() {
        // One model has a wrong key and a real prompt, the other the key test-key and a blank
        // prompt; each is run and awaited in turn.
        for (model in listOf(viewModel("wrong-key", "a cat"), viewModel("test-key", " "))) {
            // No other call precedes the wait, so the failure has to follow from resetState.
            model.resetState()
            val state = awaitFailure(model)
            assertTrue(state.toString(), state is SaveState.FailedState)
        }
        assertTrue(stored.isEmpty())
    }

    @Test
    fun pollOfAnUnknownRequestFails() {
        val model = viewModel("test-key", "a cat")
        // A processing response for id 999, which this test never created, is set directly and
        // polled without any generate call.
        model.processingResponse = ProcessingResponse(1.0, null, null, 999, null, null, null, "processing", null, null)
        model.viewModelScope.launch { model.pollProcessing() }
        val state = awaitFailure(model)
        assertEquals("Failed... Try Again Later...!", (state as SaveState.FailedState).error)
        assertTrue(stored.isEmpty())
    }
}
