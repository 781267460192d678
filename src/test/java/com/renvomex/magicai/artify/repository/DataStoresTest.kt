/*
 * Exercises the repository's stores on the Robolectric application. Each test builds a fresh
 * store, writes through its methods and reads back the first value of its flow inside runBlocking.
 * The last test parses two API answers with Gson, once as StableDiffusion for the status and once
 * as the type that status selects.
 */
package com.renvomex.magicai.artify.repository

import com.google.gson.Gson
import com.renvomex.magicai.artify.repository.datastore.ArtifyModelsDataStore
import com.renvomex.magicai.artify.repository.datastore.InAppNotificationDataStore
import com.renvomex.magicai.artify.repository.datastore.InAppReviewStore
import com.renvomex.magicai.artify.repository.models.common.StableDiffusion
import com.renvomex.magicai.artify.repository.models.model.ModelResponse
import com.renvomex.magicai.artify.repository.models.model.ModelResponseItem
import com.renvomex.magicai.artify.repository.models.texttoimage.processing.ProcessingResponse
import com.renvomex.magicai.artify.repository.models.texttoimage.success.SuccessResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataStoresTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun notificationTitleWrittenIsReadBack() = runBlocking {
        val store = InAppNotificationDataStore(app)
        store.writeTitle("Night city")
        // Reads the raw preferences so the key itself is checked; a message that was never written
        // reads null.
        val prefs = store.getDataStore(app).data.first()
        assertEquals("Night city", prefs[InAppNotificationDataStore.InAppNotificationPreferenceKeys.title])
        assertEquals(null, prefs[InAppNotificationDataStore.InAppNotificationPreferenceKeys.message])
    }

    @Test
    fun reviewCountersDefaultToOneUntilWritten() = runBlocking {
        val store = InAppReviewStore(app)
        // Every counter reads 1 until written; writing dislikes and the input total leaves likes
        // at 1, so the keys are independent.
        assertEquals(1, store.readDisLikes().first())
        assertEquals(1, store.readTotalInputCounter().first())
        store.writeDisLikes(3)
        store.writeTotalInputCounter(7)
        assertEquals(3, store.readDisLikes().first())
        assertEquals(7, store.readTotalInputCounter().first())
        assertEquals(1, store.readLikes().first())
    }

    @Test
    fun modelListCacheKeepsEveryItem() = runBlocking {
        val store = ArtifyModelsDataStore(app)
        // An empty cache reads as a list of size 0.
        assertEquals(0, store.readModels().first().size)
        val models = ModelResponse().apply {
            add(ModelResponseItem("sdxl", "SDXL", "https://img/sdxl.png", 1))
            add(ModelResponseItem("anime", "Anime", null, 2))
        }
        store.setModelsFireStoreData(models)
        // Both items come back equal and in order, including the one with a null image URL.
        assertEquals(models.toList(), store.readModels().first().toList())
    }

    @Test
    fun apiAnswersParseByTheirStatus() {
        val gson = Gson()
        // The same text parses once for the status alone and once as ProcessingResponse; eta is
        // compared with a delta of 0.0, so it must match exactly.
        val processing = """{"status":"processing","id":42,"eta":3.5,"messege":"queued","meta":{"prompt":"a cat"},"future_links":["http://x/1.png"]}"""
        assertEquals("processing", gson.fromJson(processing, StableDiffusion::class.java).status)
        val queued = gson.fromJson(processing, ProcessingResponse::class.java)
        assertEquals(42, queued.id)
        assertEquals(3.5, queued.eta!!, 0.0)
        assertEquals("a cat", queued.meta!!.prompt)
        val success = """{"status":"success","id":42,"generationTime":1.25,"output":["http://x/1.png"]}"""
        assertEquals("success", gson.fromJson(success, StableDiffusion::class.java).status)
        assertEquals(listOf("http://x/1.png"), gson.fromJson(success, SuccessResponse::class.java).output)
    }
}
