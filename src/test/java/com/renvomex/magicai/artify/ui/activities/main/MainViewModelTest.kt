/*
 * Drives MainViewModel directly against the image API server that startApiServer runs on a free
 * port, with a fresh in-memory Room database for the generation history and the app's DataStore
 * stores for reviews, notification text and styles. Each test sets inputs on the view model and
 * starts one job. It then polls the job's observable value, or a table count, with await. await
 * moves the Robolectric main looper's clock as well as running its tasks, so delayed work such as
 * a queued generation's poll comes due. setUp starts the server, which sets the API key and base
 * URL property, before it builds the view model; tearDown stops the server and closes the
 * database.
 */
package com.renvomex.magicai.artify.ui.activities.main

import android.graphics.Bitmap
import android.os.Looper
import androidx.room.Room
import api.ServiceHolder
import com.renvomex.magicai.artify.repository.database.ArtifyDatabase
import com.renvomex.magicai.artify.repository.datastore.InAppNotificationDataStore
import com.renvomex.magicai.artify.repository.datastore.InAppReviewStore
import com.renvomex.magicai.artify.repository.datastore.StylesDataStore
import com.renvomex.magicai.artify.repository.models.style.StyleResponse
import com.renvomex.magicai.artify.repository.models.style.StyleResponseItem
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageResponse
import com.renvomex.magicai.artify.repository.models.upload.UploadResponse
import com.renvomex.magicai.artify.ui.fragments.startApiServer
import com.renvomex.magicai.artify.ui.fragments.stopApiServer
import common.SaveState
import imageapi.ImageApiServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import java.io.File
import java.time.Duration

/** The view model's jobs against the stand-in image server and an in-memory history. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ImageApiServer
    /**
     * Each test builds a new in-memory database, so the row counts read by rows() start at zero.
     */
    private lateinit var db: ArtifyDatabase
    private lateinit var reviews: InAppReviewStore
    private lateinit var notification: InAppNotificationDataStore
    private lateinit var styles: StylesDataStore
    private lateinit var model: MainViewModel

    @Before
    fun setUp() {
        server = startApiServer()
        db = Room.inMemoryDatabaseBuilder(app, ArtifyDatabase::class.java).build()
        reviews = InAppReviewStore(app)
        notification = InAppNotificationDataStore(app)
        styles = StylesDataStore(app)
        // Both repositories take their DAOs from this in-memory database, so history the view
        // model writes is what rows() and the prompt query later read.
        model = MainViewModel(
            ServiceHolder(app), SuccessRepository(db.successResponseDao()),
            TextToImageRepository(db.textToImageRequestDao()), reviews, notification, styles
        )
    }

    @After
    fun tearDown() {
        // stopApiServer also clears the base URL property, so the next test's setUp starts without
        // it.
        stopApiServer(server)
        db.close()
    }

    /** Lets the main looper (and its clock) run until [done] or 20 s of real time. */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        // The 20 s is wall-clock time. On timeout the last value read is returned rather than
        // failing here, so the caller's assertion reports what was actually seen.
        val end = System.currentTimeMillis() + 20_000
        var value = read()
        while (!done(value) && System.currentTimeMillis() < end) {
            // idleFor advances the looper's clock by 100 ms and runs what becomes due, so delayed
            // posts fire. The 20 ms sleep gives network and Room threads real time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            value = read()
        }
        return value
    }

    /**
     * The table name is put straight into the SQL. It is only called here with fixed table names.
     */
    private fun rows(table: String) = db.query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }

    /**
     * Returns the first state that ends the job: SaveRequested, or one of the three failure kinds.
     * If none shows within 20 s, it returns whatever was last seen, which may be null or
     * InProgress.
     */
    private fun generate(width: String): SaveState<TextToImageResponse>? {
        model.prompt = "a red fox"
        model.request.prompt = "a red fox"
        // Height is set to the same string as width, so every generation here is square.
        model.request.width = width
        model.request.height = width
        model.resetState()
        return await({ model.state.value }) { it is SaveState.SaveRequested || it is SaveState.ErrorState || it is SaveState.FailedState || it is SaveState.ExceptionState }
    }

    @Test
    fun generateShowsTheImageAndStoresItInTheHistory() {
        val state = generate("384")
        assertTrue(state.toString(), state is SaveState.SaveRequested)
        assertEquals(1, (state as SaveState.SaveRequested).response.output!!.size)
        // Waits until the two tables hold 2 rows between them; 2 / 2 gives the expected 1.
        assertEquals(1, await({ rows("SuccessResponse") + rows("TextToImageRequest") }) { it == 2 } / 2)
        val saved = db.query("SELECT prompt FROM TextToImageRequest", null).use { it.moveToFirst(); it.getString(0) }
        assertEquals("a red fox", saved)
    }

    @Test
    fun aOneToOneGenerationIsQueuedAndPolledUntilItsImageIsReady() {
        // At 512 x 512 the test expects a queued reply, held in processingResponse, rather than an
        // immediate image.
        val state = generate("512")
        assertTrue(model.processingResponse != null)
        assertTrue(state.toString(), state is SaveState.SaveRequested)
        // The final output must equal the links promised in the queued reply.
        assertEquals(model.processingResponse!!.future_links, (state as SaveState.SaveRequested).response.output)
        assertEquals(2, await({ rows("SuccessResponse") + rows("TextToImageRequest") }) { it == 2 })
    }

    @Test
    fun uploadSendsTheCroppedPictureAndGivesItsLink() {
        val file = File(app.cacheDir, "crop.jpg")
        // An 8 x 8 JPEG is written so that the upload has a real file to send.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) }
        model.uploadImage(file.path)
        val state = await({ model.uploadImageState.value }) { it != null && it !is SaveState.InProgress }
        assertTrue(state.toString(), state is SaveState.SaveRequested)
        // The returned link must start with the local server's URL.
        assertTrue((state as SaveState.SaveRequested<UploadResponse>).response.link!!.startsWith(server.url()))
    }

    @Test
    fun uploadOfAMissingFileFailsWithoutARequest() {
        model.uploadImage(File(app.cacheDir, "none.jpg").path)
        val state = await({ model.uploadImageState.value }) { it is SaveState.ErrorState }
        // A file that does not exist ends in ErrorState with code -1.
        assertEquals(-1, (state as SaveState.ErrorState).code)
    }

    private fun style(name: String) = StyleResponseItem().apply { model_id = name }

    @Test
    fun fetchedStylesSelectTheSavedPositionAndAreStored() {
        // The position is set before the styles arrive, so the selection picks index 1, "noir".
        model.styleSelectedPosition = 1
        model.setStyles(StyleResponse().apply { add(style("anime")); add(style("noir")) })
        assertEquals("noir", await({ model.selectedStyle.value }) { it != null }!!.model_id)
        // The styles are also persisted to StylesDataStore, which is read through its flow until
        // both items are there.
        assertEquals(listOf("anime", "noir"), await({ runBlocking { styles.readStyles().first() }.map { it.model_id } }) { it.size == 2 })
    }

    @Test
    fun stylesFetchedFromTheCloudDatabaseFillTheStylesCache() {
        model.fetchStyles()
        val stored = await({ runBlocking { styles.readStyles().first() }.map { it.model_id } }) { it.isNotEmpty() }
        // The three ids are expected in this order.
        assertEquals(listOf("none", "watercolor", "cyberpunk"), stored)
    }

    @Test
    fun notificationTextIsStoredWithDefaultsForNull() {
        val data = notification.getDataStore(app).data
        model.updateNotificationTitle(null)
        model.updateNotificationMessage("Try the new styles")
        model.updateNotificationImageUrl("https://files.example/n.png")
        // The three updates are written asynchronously, so the wait runs until the image URL is
        // present and the store holds exactly three keys.
        val stored = await({ runBlocking { data.first() } }) { it[InAppNotificationDataStore.InAppNotificationPreferenceKeys.imageUrl] != null && it.asMap().size == 3 }
        // The null title passed above is stored as this default text.
        assertEquals("Create Ethereal Characters", stored[InAppNotificationDataStore.InAppNotificationPreferenceKeys.title])
        assertEquals("Try the new styles", stored[InAppNotificationDataStore.InAppNotificationPreferenceKeys.message])
        assertEquals("https://files.example/n.png", stored[InAppNotificationDataStore.InAppNotificationPreferenceKeys.imageUrl])
    }
}
