/*
 * Persists a CrossPromoFirebase in "artify_cross_promo_ads.json" through a typed DataStore.
 * setCrossPromoAdsFireStoreData swaps the whole stored value for the given one, and
 * readCrossPromoAds returns the store's data flow. Each call first gets the store from
 * getDataStore using the application context, not the stored context.
 */
package com.renvomex.magicai.artify.repository.datastore;

import android.content.Context;

import androidx.datastore.DataStoreDelegateKt;
import androidx.datastore.core.DataStore;

import com.renvomex.magicai.artify.repository.models.crosspromo.CrossPromoFirebase;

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

import serializer.CrossPromoAdsSerializer;

/**
 * Each instance passes "artify_cross_promo_ads.json" with CrossPromoAdsSerializer.INSTANCE to
 * the dataStore delegate. The name appears in no other store.
 */
public final class CrossPromoAdsDataStore {
    public final Context context;
    /**
     * Assigned in the constructor and read only in getDataStore, together with the property
     * reference at index 0.
     */
    public final ReadOnlyProperty<Context, DataStore<CrossPromoFirebase>> crossPromoAdsDataStore;
    public static final KProperty<?>[] delegates;

    // Property reference handed to the data store delegate.
    static {
        KProperty<?>[] references = new KProperty<?>[1];
        references[0] = new PropertyReference1Impl(CrossPromoAdsDataStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        delegates = references;
    }

    public CrossPromoAdsDataStore(Context context) {
        this.context = context;
        // Same setup as the model store apart from the name and serializer: no corruption handler,
        // no migrations, and an IO-dispatcher scope. Its SupervisorJob stops a failing child from
        // cancelling the others.
        this.crossPromoAdsDataStore = DataStoreDelegateKt.dataStore("artify_cross_promo_ads.json", CrossPromoAdsSerializer.INSTANCE, null, c -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    public final DataStore<CrossPromoFirebase> getDataStore(Context context) {
        return this.crossPromoAdsDataStore.getValue(context, delegates[0]);
    }

    public final Object setCrossPromoAdsFireStoreData(CrossPromoFirebase value, Continuation<? super CrossPromoFirebase> continuation) {
        // The transform returns value whatever the store held, so earlier content is dropped, not
        // merged. The result is the data after the write.
        return getDataStore(this.context.getApplicationContext()).updateData((Function2) new CrossPromoAdsFireStoreDataStorePrefSetData(value, null), continuation);
    }

    public final Flow<CrossPromoFirebase> readCrossPromoAds() {
        // Emits the current value when collected, and each new value after a write.
        return getDataStore(this.context.getApplicationContext()).getData();
    }
}
