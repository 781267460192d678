/*
 * Persists a ModelResponse in the file "artify_models.json" through a typed DataStore.
 * setModelsFireStoreData overwrites the stored value through updateData, and readModels exposes
 * the store's data flow. Both get the store from getDataStore with the application context.
 */
package com.renvomex.magicai.artify.repository.datastore;

import android.content.Context;

import androidx.datastore.DataStoreDelegateKt;
import androidx.datastore.core.DataStore;

import com.renvomex.magicai.artify.repository.models.model.ModelResponse;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;

import serializer.ModelsSerializer;

/**
 * Each instance passes "artify_models.json" and ModelsSerializer.INSTANCE to the dataStore delegate. No other
 * store here uses that name.
 */
public final class ArtifyModelsDataStore {
    public final Context context;
    /**
     * Built once in the constructor. getDataStore reads it with the property reference from the
     * static block.
     */
    public final ReadOnlyProperty<Context, DataStore<ModelResponse>> modelsDataStore;
    public static final KProperty<?>[] delegates;

    // Property reference handed to the data store delegate.
    static {
        KProperty<?>[] references = new KProperty<?>[1];
        references[0] = new PropertyReference1Impl(ArtifyModelsDataStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        delegates = references;
    }

    public ArtifyModelsDataStore(Context context) {
        this.context = context;
        // The arguments are the file name, the serializer, no corruption handler, an empty
        // migration list, and a scope on the IO dispatcher. The scope's SupervisorJob keeps one
        // failed child from cancelling the rest.
        this.modelsDataStore = DataStoreDelegateKt.dataStore("artify_models.json", ModelsSerializer.INSTANCE, null, c -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    public final DataStore<ModelResponse> getDataStore(Context context) {
        return this.modelsDataStore.getValue(context, delegates[0]);
    }

    public final Object setModelsFireStoreData(ModelResponse value, Continuation<? super ModelResponse> continuation) {
        // The transform ignores the current value and returns value, so this replaces rather than
        // merges. updateData resumes with the newly stored data.
        return getDataStore(this.context.getApplicationContext()).updateData((Function2) new ModelsFireStoreDataStorePrefSetData(value, null), continuation);
    }

    public final Flow<ModelResponse> readModels() {
        // Collecting it emits the stored value and then each later update.
        return getDataStore(this.context.getApplicationContext()).getData();
    }
}
