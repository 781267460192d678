/*
 * Persists a StyleResponse in "artify_styles.json" through a typed DataStore.
 * setStylesFireStoreData overwrites the stored value via updateData, and readStyles returns the
 * store's data flow. Both resolve the store through getDataStore with the application context. It
 * shares StylesSerializer with FavouriteStylesDataStore but uses its own file.
 */
package com.renvomex.magicai.artify.repository.datastore;

import android.content.Context;

import androidx.datastore.DataStoreDelegateKt;
import androidx.datastore.core.DataStore;

import com.renvomex.magicai.artify.repository.models.style.StyleResponse;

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

import serializer.StylesSerializer;

public final class StylesDataStore {
    public final Context context;
    /**
     * Built in the constructor and read only by getDataStore.
     */
    public final ReadOnlyProperty<Context, DataStore<StyleResponse>> stylesDataStore;
    public static final KProperty<?>[] delegates;

    // Property reference handed to the data store delegate.
    static {
        KProperty<?>[] references = new KProperty<?>[1];
        references[0] = new PropertyReference1Impl(StylesDataStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        delegates = references;
    }

    public StylesDataStore(Context context) {
        this.context = context;
        // No corruption handler, no migrations, and an IO scope whose SupervisorJob stops one
        // failed child from cancelling the others.
        this.stylesDataStore = DataStoreDelegateKt.dataStore("artify_styles.json", StylesSerializer.INSTANCE, null, c -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    public final DataStore<StyleResponse> getDataStore(Context context) {
        return this.stylesDataStore.getValue(context, delegates[0]);
    }

    public final Object setStylesFireStoreData(StyleResponse value, Continuation<? super StyleResponse> continuation) {
        // The transform returns value regardless of what is stored, so prior content is replaced
        // whole. updateData resumes with the stored result.
        return getDataStore(this.context.getApplicationContext()).updateData((Function2) new StylesFireStoreDataStorePrefSetData(value, null), continuation);
    }

    public final Flow<StyleResponse> readStyles() {
        // Collecting emits the current value, then each update.
        return getDataStore(this.context.getApplicationContext()).getData();
    }
}
