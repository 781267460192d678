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
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Preferences store named "artify_in_app_notification". Its three keys all hold String values.
 */
public final class InAppNotificationDataStore {
    public final Context context;
    public final ReadOnlyProperty<Context, DataStore<Preferences>> dataStore;


    public static final KProperty<?>[] delegates;

    // Property reference handed to the preferences data store delegate.
    static {
        KProperty<?>[] references = new KProperty<?>[1];
        references[0] = new PropertyReference1Impl(InAppNotificationDataStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        delegates = references;
    }

    public InAppNotificationDataStore(Context context) {
        this.context = context;
        this.dataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("artify_in_app_notification", null, c -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    /**
     * Uses the context argument, not the stored field. The caller decides which context reaches
     * delegates[0].
     */
    public final DataStore<Preferences> getDataStore(Context context) {
        return this.dataStore.getValue(context, delegates[0]);
    }

    public final Object writeTitle(String value, Continuation<? super Unit> continuation) {
        Object result = PreferencesKt.edit(getDataStore(this.context.getApplicationContext()), new WriteTitleAction(value, null), (Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object writeMessage(String value, Continuation<? super Unit> continuation) {
        Object result = PreferencesKt.edit(getDataStore(this.context.getApplicationContext()), new WriteMessageAction(value, null), (Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object writeImageUrl(String value, Continuation<? super Unit> continuation) {
        Object result = PreferencesKt.edit(getDataStore(this.context.getApplicationContext()), new InAppNotificationDataStoreWriteImageUrl(value, null), (Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static final class InAppNotificationPreferenceKeys {
        public static final Preferences.Key<String> title = new Preferences.Key<>("TITLE");
        public static final Preferences.Key<String> message = new Preferences.Key<>("MESSAGE");
        public static final Preferences.Key<String> imageUrl = new Preferences.Key<>("IMAGE_URL");
    }
}
