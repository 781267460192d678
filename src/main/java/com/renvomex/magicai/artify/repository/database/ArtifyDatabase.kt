/*
 * Stores the generation history in Room as two tables, one of SuccessResponse rows and one of
 * TextToImageRequest rows, each reached through its own DAO. Each DAO wraps Room's blocking insert
 * in a suspend function that switches to the IO dispatcher. Reads are exposed as LiveData, which
 * Room queries again after each change to the table. HistoryConverters turns Meta and string-list
 * fields into JSON text with Gson and back.
 */
package com.renvomex.magicai.artify.repository.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageRequest
import com.renvomex.magicai.artify.repository.models.texttoimage.common.Meta
import com.renvomex.magicai.artify.repository.models.texttoimage.success.SuccessResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The generation history: the results the app made and the requests that made them. */
@Database(entities = [SuccessResponse::class, TextToImageRequest::class], version = 1, exportSchema = false)
@TypeConverters(HistoryConverters::class)
abstract class ArtifyDatabase : RoomDatabase() {
    abstract fun successResponseDao(): SuccessResponseDao

    abstract fun textToImageRequestDao(): TextToImageRequestDao
}

/** Room runs the blocking inserts; callers suspend on the IO dispatcher meanwhile. */
@Dao
abstract class SuccessResponseDao {
    /**
     * With REPLACE, a row whose primary key already exists overwrites the stored one instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertNow(response: SuccessResponse)

    /**
     * Room rejects blocking database calls on the main thread, so the insert runs on IO while the
     * caller suspends.
     */
    suspend fun insert(response: SuccessResponse) = withContext(Dispatchers.IO) { insertNow(response) }

    /**
     * Has no ORDER BY, unlike the request query below. MainViewModel.refresh treats the last
     * element of this list as the current result.
     */
    @Query("SELECT * FROM SuccessResponse")
    abstract fun getAll(): LiveData<List<SuccessResponse>>
}

@Dao
abstract class TextToImageRequestDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertNow(request: TextToImageRequest)

    suspend fun insert(request: TextToImageRequest) = withContext(Dispatchers.IO) { insertNow(request) }
    /**
     * Newest first by insertion_time. SQLite treats NULL as smaller than any value, so rows
     * without a time come last.
     */
    @Query("SELECT * FROM TextToImageRequest ORDER BY insertion_time DESC")
    abstract fun getAll(): LiveData<List<TextToImageRequest>>
}

/**
 * A null value stays null in both directions, so a nullable column holds SQL NULL rather than the
 * JSON text for null.
 */
class HistoryConverters {
    private val gson = Gson()

    @TypeConverter
    fun fromMeta(meta: Meta?): String? = meta?.let { gson.toJson(it) }

    @TypeConverter
    fun toMeta(json: String?): Meta? = json?.let { gson.fromJson(it, Meta::class.java) }

    @TypeConverter
    fun fromList(list: List<String>?): String? = list?.let { gson.toJson(it) }

    /**
     * Gson reads the JSON array into an Array<String>, which is then copied to a list; for
     * example, ["a","b"] gives listOf("a", "b").
     */
    @TypeConverter
    fun toList(json: String?): List<String>? = json?.let { gson.fromJson(it, Array<String>::class.java).toList() }
}
