/*
 * DataStore serializers that store a model, style or cross-promo list as a JSON array of its
 * items. readFrom decodes the whole stream into a fresh list made by create. writeTo encodes only
 * the items back. The three objects differ only in item serializer and list constructor.
 */
package serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.renvomex.magicai.artify.repository.models.crosspromo.CrossPromoFirebase
import com.renvomex.magicai.artify.repository.models.crosspromo.CrossPromoItem
import com.renvomex.magicai.artify.repository.models.model.ModelResponse
import com.renvomex.magicai.artify.repository.models.model.ModelResponseItem
import com.renvomex.magicai.artify.repository.models.style.StyleResponse
import com.renvomex.magicai.artify.repository.models.style.StyleResponseItem
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** A JSON file store of one Firestore list, written item by item (the lists' own serializers keep no items). */
abstract class JsonListSerializer<T : ArrayList<I>, I>(
    private val items: KSerializer<I>,
    private val create: () -> T,
) : Serializer<T> {
    /**
     * Keys in the stored JSON that the item class lacks are skipped, not treated as errors.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * A getter, so each access builds a new empty list and no mutable default is shared.
     */
    override val defaultValue: T get() = create()

    override suspend fun readFrom(input: InputStream): T = try {
        // Reads the entire stream into memory and decodes it as UTF-8 before parsing.
        create().apply { addAll(json.decodeFromString(ListSerializer(items), input.readBytes().decodeToString())) }
    } catch (e: SerializationException) {
        // DataStore hands a CorruptionException to the store's corruption handler, if one is set;
        // without one the read fails.
        throw CorruptionException("Cannot read the cached list", e)
    }

    override suspend fun writeTo(t: T, output: OutputStream) {
        output.write(json.encodeToString(ListSerializer(items), t).encodeToByteArray())
    }
}

object ModelsSerializer : JsonListSerializer<ModelResponse, ModelResponseItem>(ModelResponseItem.serializer(), ::ModelResponse)

object StylesSerializer : JsonListSerializer<StyleResponse, StyleResponseItem>(StyleResponseItem.serializer(), ::StyleResponse)

object CrossPromoAdsSerializer : JsonListSerializer<CrossPromoFirebase, CrossPromoItem>(CrossPromoItem.serializer(), ::CrossPromoFirebase)
