// Stand-in for Cloud Firestore (firebase-firestore, not served): collection reads answered from the
// documents in documents.json beside this file, on a background thread like the SDK's.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.Executors

class FirebaseFirestore private constructor() {
    private val store: JsonObject by lazy {
        FirebaseFirestore::class.java.getResourceAsStream("documents.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
    }

    /**
     * Any path is taken, while Firestore throws IllegalArgumentException for a document path.
     */
    fun collection(path: String) = CollectionReference(this, path)

    internal fun read(path: String): QuerySnapshot {
        val documents = store.getAsJsonObject(path)?.entrySet().orEmpty()
        return QuerySnapshot(documents.map { (id, fields) -> DocumentSnapshot(id, fields.asJsonObject) })
    }

    companion object {
        private val db by lazy { FirebaseFirestore() }
        internal val executor = Executors.newSingleThreadExecutor()
        internal val gson = Gson()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = db
    }
}

class CollectionReference internal constructor(private val db: FirebaseFirestore, val path: String) {
    fun get(): Task<QuerySnapshot> = Tasks.call(FirebaseFirestore.executor) { db.read(path) }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
    fun isEmpty() = documents.isEmpty()
    fun <T> toObjects(type: Class<T>): List<T> = documents.map { it.toObject(type)!! }
}

class DocumentSnapshot internal constructor(val id: String, private val fields: JsonObject) {
    fun <T> toObject(type: Class<T>): T? = FirebaseFirestore.gson.fromJson(fields, type)
    /**
     * Numbers and booleans come back as text here, where Firestore's getString throws for a field
     * that is not a string.
     */
    fun getString(field: String): String? = fields.get(field)?.takeUnless { it.isJsonNull }?.asString
}
