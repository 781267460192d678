/*
 * Keeps purchase state in a preferences data store named "google_play_billing": boolean flags for
 * weekly, monthly and coins purchases, and an integer coin quantity. Each write method builds a
 * one-key lambda class and passes it to PreferencesKt.edit on the store from getDataStore, then
 * returns the suspension marker or Unit. There are no read methods. The keys are public, so code
 * reading the store's preferences can look values up by them.
 */
package com.renvomex.magicai.artify.repository.datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import com.google.android.gms.internal.ads.AppHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class GooglePlayBillingDataStore {
    public final Context context;
    /**
     * Made in the constructor. getDataStore reads it with the property reference from the static
     * block.
     */
    public final ReadOnlyProperty<Context, DataStore<Preferences>> dataStore;
    public static final KProperty<?>[] delegates;

    // Property reference handed to the preferences data store delegate.
    static {
        KProperty<?>[] references = new KProperty<?>[1];
        references[0] = new PropertyReference1Impl(GooglePlayBillingDataStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        delegates = references;
    }

    public GooglePlayBillingDataStore(Context context) {
        this.context = context;
        // Changing this name reaches a different store, so values already written here would no
        // longer be read.
        this.dataStore = AppHelpers.preferencesDataStore("google_play_billing");
    }

    public final DataStore<Preferences> getDataStore(Context context) {
        return this.dataStore.getValue(context, delegates[0]);
    }


    /**
     * Uses the application context so the stored context is not passed on. quantity is written as
     * given, with no range check. A suspended marker is returned unchanged, and any other result
     * becomes Unit.INSTANCE.
     */
    public final Object writeIsProCoinsQuantity(int quantity, Continuation<? super Unit> continuation) {
        Context applicationContext = this.context.getApplicationContext();
        Object result = PreferencesKt.edit(getDataStore(applicationContext), new GooglePlayBillingDataStoreWriteProCoinsQuantity(quantity, null), (Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object writeIsProWeekly(boolean value, Continuation<? super Unit> continuation) {
        // Each flag has its own key, so writing IS_PRO_WEEKLY leaves the other flags and the
        // quantity as they were.
        Object result = PreferencesKt.edit(getDataStore(this.context.getApplicationContext()), new GooglePlayBillingDataStoreWriteProWeekly(value, null), (Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object writeIsProMonthly(boolean value, Continuation<? super Unit> continuation) {
        // Same path as writeIsProWeekly, for IS_PRO_MONTHLY.
        Object result = PreferencesKt.edit(getDataStore(this.context.getApplicationContext()), new GooglePlayBillingDataStoreWriteProMonthly(value, null), (Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object writeIsProCoins(boolean value, Continuation<? super Unit> continuation) {
        // Sets only the flag. The count goes through writeIsProCoinsQuantity. Each edit call is
        // its own transaction, so the two values are not written together atomically.
        Object result = PreferencesKt.edit(getDataStore(this.context.getApplicationContext()), new GooglePlayBillingDataStoreWriteProCoins(value, null), (Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static final class GooglePlayBillingPreferenceKeys {
        public static final Preferences.Key<Boolean> isProWeekly = new Preferences.Key<>("IS_PRO_WEEKLY");
        public static final Preferences.Key<Boolean> isProMonthly = new Preferences.Key<>("IS_PRO_MONTHLY");
        public static final Preferences.Key<Boolean> isProCoins = new Preferences.Key<>("IS_PRO_COINS");
        /**
         * The only non-boolean key. It holds the count that writeIsProCoinsQuantity stores.
         */
        public static final Preferences.Key<Integer> isProCoinsQuantity = new Preferences.Key<>("IS_PRO_COINS_QUANTITY");
    }
}
