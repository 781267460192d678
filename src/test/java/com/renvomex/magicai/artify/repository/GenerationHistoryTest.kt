/*
 * Saves one SuccessResponse through SuccessRepository into an in-memory Room database and expects
 * getAll to list exactly that item.
 */
package com.renvomex.magicai.artify.repository

import android.os.Looper
import androidx.room.Room
import com.renvomex.magicai.artify.repository.database.ArtifyDatabase
import com.renvomex.magicai.artify.repository.models.texttoimage.common.Meta
import com.renvomex.magicai.artify.repository.models.texttoimage.success.SuccessResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repositories.SuccessRepository

@RunWith(RobolectricTestRunner::class)
class GenerationHistoryTest {
    @Test
    fun savedResultIsListed() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ArtifyDatabase::class.java).build()
        val repository = SuccessRepository(db.successResponseDao())
        val result = SuccessResponse(0.5, 7, Meta("a red fox", "blur"), listOf("http://h/7.png"), "success", null)
        runBlocking { repository.save(result) }

        val all = repository.successDao.getAll()
        // Room's LiveData runs its query only while observed, so an empty observer is attached.
        // The loop then idles the main looper every 20 ms until a value arrives or 10 seconds
        // pass; a timeout leaves null for the assertion to report.
        all.observeForever { }
        val deadline = System.currentTimeMillis() + 10_000
        while (all.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(result), all.value)
        db.close()
    }
}
