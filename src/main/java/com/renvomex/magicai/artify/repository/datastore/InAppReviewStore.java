package com.renvomex.magicai.artify.repository.datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;

public final class InAppReviewStore {

    public static final KProperty<?>[] delegatedProperties;

    public final Context context;

    public final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreDelegate;

    // Property reference used by the delegated data store.
    static {
        PropertyReference1Impl property = new PropertyReference1Impl(InAppReviewStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        Reflection.property1(property);
        // getDataStore reads entry 0, so the array must keep this single property reference first.
        delegatedProperties = new KProperty<?>[]{property};
    }

    public InAppReviewStore(Context context) {
        this.context = context;
        // All review counters live in the store named artify_in_app_review.
        this.dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("artify_in_app_review", null, c -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    public final DataStore<Preferences> dataStore(Context context) {
        // Uses the context passed in, not the one held by this instance.
        return this.dataStoreDelegate.getValue(context, delegatedProperties[0]);
    }

    public final Object writeDisLikes(int value, Continuation<? super Unit> continuation) {
        Object result = PreferencesKt.edit(dataStore(this.context.getApplicationContext()), new InAppReviewDataStoreWriteDisLikes(value, null), (Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object writeTotalInputCounter(int value, Continuation<? super Unit> continuation) {
        Object result = PreferencesKt.edit(dataStore(this.context.getApplicationContext()), new InAppReviewDataStoreWriteTotalInputCounter(value, null), (Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Flow<Integer> readLikes() {
        return new LikesFlow(dataStore(this.context.getApplicationContext()).getData());
    }

    public final Flow<Integer> readDisLikes() {
        return new DislikesFlow(dataStore(this.context.getApplicationContext()).getData());
    }

    public final Flow<Integer> readTotalInputCounter() {
        return new TotalInputFlow(dataStore(this.context.getApplicationContext()).getData());
    }

    /**
     * The strings are the stored key names; renaming one leaves counts saved under the old name
     * unread.
     */
    public static final class ReviewKeys {
        public static final Preferences.Key<Integer> dislikeKey;
        public static final Preferences.Key<Integer> likeKey;
        public static final Preferences.Key<Integer> totalInputCounter;

        static {
            likeKey = new Preferences.Key<>("LIKE");
            dislikeKey = new Preferences.Key<>("DISLIKE");
            totalInputCounter = new Preferences.Key<>("TOTAL_INPUT_COUNTER");
        }
    }
}
