/*
 * Robolectric tests of bundled library classes used by the app: an HTTPS GET helper, a preferences
 * cache, memory sampling, install and review error types, a background-priority runnable, job node
 * detaching, and the overloaded AdBridge. Each test builds its inputs in place and checks results
 * directly, so the tests share no state apart from the Robolectric application.
 */
package bundled

import android.os.Process
import app.ads.bridge.AdBridge
import app.memory.MemoryInfoHolder
import app.memory.MemoryMetricsCollector
import app.thread.PriorityRunnable
import com.google.android.gms.ads.AdError
import com.google.android.gms.internal.ads.ExtractorInput
import com.google.android.gms.internal.ads.LoadedMediationAd
import com.google.android.gms.internal.ads.MediationAdCallback
import com.google.android.gms.internal.ads.MediationAdWrapper
import com.google.android.gms.internal.ads.MediationAdapterWrapper
import com.google.android.gms.internal.ads.MediationLoadListener
import com.google.android.gms.internal.ads.TimestampAdjuster
import com.google.firebase.FirebaseApp
import com.google.firebase.perf.util.Timer
import com.google.gson.Gson
import com.google.gson.JsonObject
import crashlytics.http.HttpRequest
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import perf.config.SharedPreferencesCache
import perf.config.TraceEventCountForeground
import play.install.InstallException
import play.install.InstallStateImpl
import play.review.errors.ReviewErrorCodes
import sd.JobNode
import sd.JobSupport
import sd.NodeList
import java.io.IOException
import java.net.InetAddress
import java.util.concurrent.Executors
import javax.net.ssl.HttpsURLConnection

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BundledLibraryTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun httpGetReturnsCodeAndBody() {
        val host = InetAddress.getLoopbackAddress()
        // A self-signed certificate valid for the loopback address, which the test server
        // presents.
        val cert = HeldCertificate.Builder().addSubjectAlternativeName(host.hostAddress!!).build()
        val server = MockWebServer()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false)
        server.enqueue(MockResponse().setBody("settings"))
        server.start(host, 0)
        val old = HttpsURLConnection.getDefaultSSLSocketFactory()
        // HttpRequest goes through HttpsURLConnection, so the process-wide default factory is
        // swapped for one that trusts this certificate. The finally block restores the old one.
        HttpsURLConnection.setDefaultSSLSocketFactory(
            HandshakeCertificates.Builder().addTrustedCertificate(cert.certificate).build().sslSocketFactory())
        try {
            val request = HttpRequest("https://${host.hostAddress}:${server.port}/spi", hashMapOf("q" to "a b"))
            request.headers["X-Id"] = "7"
            val response = request.execute()
            assertEquals(200, response.code)
            assertEquals("settings", response.body)
            val recorded = server.takeRequest()
            // The query map is appended to the URL with form encoding, so the space in "a b"
            // becomes "+".
            assertEquals("/spi?q=a+b", recorded.path)
            assertEquals("7", recorded.getHeader("X-Id"))
            assertThrows(NoSuchElementException::class.java) { HttpRequest.buildUrl("https://h/", HashMap()) }
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(old)
            server.shutdown()
        }
    }

    @Test
    fun settingsCacheStoresOnceLoaded() {
        FirebaseApp.initializeApp(app)
        val executor = Executors.newSingleThreadExecutor()
        val cache = SharedPreferencesCache(executor)
        val key = TraceEventCountForeground().getDeviceCacheFlag()
        cache.putLong(key, 1)
        // The empty task runs only after the tasks queued earlier on this single-thread executor,
        // so get() waits until the cache has finished its queued work.
        executor.submit {}.get()
        cache.putLong(key, 30)
        // Read straight from the named preferences file with no wait, so after loading a put is
        // written without delay.
        assertEquals(30L, app.getSharedPreferences("FirebasePerfSharedPrefs", 0).getLong(key, -1))
        executor.shutdown()
    }

    @Test
    fun memoryReadingAndSampling() {
        MemoryInfoHolder(app).memoryInfo!!
        val collector = MemoryMetricsCollector()
        val timer = Timer()
        // A sample from a timer carries a positive heap reading and a time no earlier than the
        // timer's start.
        val reading = collector.buildMetricSample(timer)
        assertTrue(reading.usedAppJavaHeapMemoryKb > 0 && reading.clientTimeUs >= timer.micros)
        assertNull(collector.buildMetricSample(null))
        // Starting again with a collection already running cancels the first task and replaces it.
        collector.startCollecting(5, timer)
        val first = collector.collectionTask
        collector.startCollecting(5, timer)
        assertTrue(first.isCancelled && !collector.collectionTask.isCancelled)
        val deadline = System.currentTimeMillis() + 5000
        // Waits up to 5 seconds for at least three queued samples at a 5 ms rate, then stops the
        // executor before checking.
        while (collector.metricsQueue.size < 3 && System.currentTimeMillis() < deadline) Thread.sleep(5)
        collector.executor.shutdownNow()
        assertTrue(collector.metricsQueue.size >= 3)
    }

    @Test
    fun installStateAndException() {
        val state = InstallStateImpl(2, 10, 100, -6, "pkg")
        assertEquals(InstallStateImpl(2, 10, 100, -6, "pkg"), state)
        // Listed in getter name order, so each value can be matched to the argument it came from
        // in the constructor.
        assertEquals(listOf(10L, -6, 2, "pkg", 100L), listOf(state.bytesDownloaded(), state.installErrorCode(), state.installStatus(), state.packageName(), state.totalBytesToDownload()))
        val e = InstallException(-6)
        assertTrue(e.message!!.startsWith("-6: Install Error(-6): "))
        assertTrue(e.message!!.endsWith("InstallErrorCode#ERROR_INSTALL_NOT_ALLOWED)"))
        // A code with no known name still gets the prefix, with nothing after it.
        assertEquals("7: Install Error(7): ", InstallException(7).message)
        // Code 0 is rejected when the exception is built.
        assertThrows(IllegalArgumentException::class.java) { InstallException(0) }
    }

    @Test
    fun reviewErrorCodes() {
        assertEquals("INVALID_REQUEST", ReviewErrorCodes.errorNames[-2])
        assertEquals("PLAY_STORE_NOT_FOUND", ReviewErrorCodes.errorNames[-1])
        assertTrue(ReviewErrorCodes.errorMessages[-100]!!.startsWith("Retry"))
    }

    @Test
    fun priorityRunnableRunsInBackground() {
        var priority = 0
        // The body reads its own thread's priority, which PriorityRunnable has set to background
        // before running it.
        val thread = Thread(PriorityRunnable { priority = Process.getThreadPriority(Process.myTid()) })
        thread.start()
        thread.join()
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, priority)
    }

    @Test
    fun jobNodeDetaches() {
        val job = JobSupport()
        val node = object : JobNode() {}.also { it.job = job }
        // The node is the job's whole state, so dispose swaps that state for EMPTY_ACTIVE.
        JobSupport.stateUpdater.set(job, node)
        node.dispose()
        assertSame(b8.JobStates.EMPTY_ACTIVE, job.state)
        val list = NodeList()
        val listed = object : JobNode() {}.also { it.job = job }
        // Links a one-node circular list by hand: the list and the node point at each other both
        // ways.
        list._next = listed; list._prev = listed; listed._next = list; listed._prev = list
        JobSupport.stateUpdater.set(job, list)
        listed.dispose()
        // After dispose the list's links point back at itself, so the list is empty again.
        assertSame(list, list._next)
        assertSame(list, list._prev)
    }

    @Test
    fun adBridgeConverterSeekerAndMediationCallback() {
        val gson = Gson()
        val converter = AdBridge(gson, gson.getAdapter(JsonObject::class.java))
        assertEquals(1, (converter.convert("{\"a\":1}".toResponseBody()) as JsonObject)["a"].asInt)
        // Text left over after the JSON value makes the conversion fail with IOException.
        assertThrows(IOException::class.java) { converter.convert("{} x".toResponseBody()) }

        fun pack(scrHigh: Int) = byteArrayOf(0, 0, 1, 0xBA.toByte(), 0x44, scrHigh.toByte(), 4, 0, 4, 1, 0, 0, 3, 0)
        // Two packets from pack, differing only in the argument; the two searches below differ
        // only in the target timestamp.
        val stream = pack(1) + pack(2)
        val found = AdBridge(TimestampAdjuster()).searchForTimestamp(ExtractorInput(stream, 0), 20_000_000)
        assertEquals(listOf(0, 4L), listOf(found.type.toLong(), found.bytePositionToUpdate))
        val over = AdBridge(TimestampAdjuster()).searchForTimestamp(ExtractorInput(stream, 0), 5_000_000)
        assertEquals(listOf(-1, 11_650_844L, 0L), listOf(over.type.toLong(), over.timestampToUpdate, over.bytePositionToUpdate))

        val calls = mutableListOf<Any>()
        val listener = object : MediationLoadListener {
            override fun onAdFailedToLoad(message: String) { calls += message }
            override fun onAdLoaded(ad: MediationAdWrapper) { calls += ad }
            override fun onAdFailedToLoad(error: AdError) { calls += error }
        }
        // Built as a mediation load callback that reports to the listener above.
        val callback = AdBridge(listener, MediationAdapterWrapper())
        // A null ad yields null and reports "Adapter returned null." through the string overload.
        // A loaded ad yields a MediationAdCallback and reaches onAdLoaded wrapped.
        assertNull(callback.onSuccess(null))
        assertTrue(callback.onSuccess(LoadedMediationAd()) is MediationAdCallback)
        assertEquals("Adapter returned null.", calls[0])
        assertTrue(calls[1] is MediationAdWrapper)
    }
}
