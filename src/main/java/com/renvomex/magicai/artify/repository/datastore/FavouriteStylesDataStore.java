/*
 * Sets up a typed DataStore holding a StyleResponse in "artify_favourite_styles.json". It uses the
 * same StylesSerializer as StylesDataStore but a separate file. There are no read or write helpers
 * here: callers take the store from getDataStore and use its data flow and updateData directly.
 */
package com.renvomex.magicai.artify.repository.datastore;

import android.content.Context;

import androidx.datastore.DataStoreDelegateKt;
import androidx.datastore.core.DataStore;

import com.renvomex.magicai.artify.repository.models.style.StyleResponse;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import serializer.StylesSerializer;

public final class FavouriteStylesDataStore {
    public final Context context;
    /**
     * Created once in the constructor and read only through getDataStore.
     */
    public final ReadOnlyProperty<Context, DataStore<StyleResponse>> favouriteStylesDataStore;
    public static final KProperty<?>[] delegates;

    // Property reference handed to the data store delegate.
    static {
        KProperty<?>[] references = new KProperty<?>[1];
        references[0] = new PropertyReference1Impl(FavouriteStylesDataStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        delegates = references;
    }

    public FavouriteStylesDataStore(Context context) {
        this.context = context;
        // No corruption handler, an empty migration list, and an IO scope with a SupervisorJob.
        this.favouriteStylesDataStore = DataStoreDelegateKt.dataStore("artify_favourite_styles.json", StylesSerializer.INSTANCE, null, c -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    public final DataStore<StyleResponse> getDataStore(Context context) {
        // The argument goes straight to the delegate. The other stores in this package pass the
        // application context here.
        return this.favouriteStylesDataStore.getValue(context, delegates[0]);
    }
}
