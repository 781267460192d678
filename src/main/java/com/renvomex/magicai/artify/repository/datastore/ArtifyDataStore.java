/*
 * Keeps three boolean settings (dark theme, ad permission and first install) in a preferences data
 * store named "artify_app". Writes hand a one-key suspend lambda to PreferencesKt.edit, and reads
 * wrap the store's data flow in a per-key flow class. Every method reaches the store through
 * getDataStore with the application context. getDataStore reads the delegate made in the
 * constructor, using the property reference from the static block.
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

import kotlinx.coroutines.flow.Flow;

public final class ArtifyDataStore {
    public final Context context;
    /**
     * Set once in the constructor and read only by getDataStore, so all methods of an instance
     * share this one delegate.
     */
    public final ReadOnlyProperty<Context, DataStore<Preferences>> dataStore;

    public static final KProperty<?>[] dataStoreDelegates;

    // Property reference handed to the preferences data store delegate.
    static {
        KProperty<?>[] delegates = new KProperty<?>[1];
        // Slot 0, the only one, is the property passed with every getValue call in getDataStore.
        delegates[0] = new PropertyReference1Impl(ArtifyDataStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        dataStoreDelegates = delegates;
    }

    public ArtifyDataStore(Context context) {
        this.context = context;
        // Values are stored under this name. A different name reaches a different store and leaves
        // earlier values unread.
        this.dataStore = AppHelpers.preferencesDataStore("artify_app");
    }

    public final DataStore<Preferences> getDataStore(Context context) {
        // Uses its argument, not the context field. Every caller in this class passes the
        // application context.
        return this.dataStore.getValue(context, dataStoreDelegates[0]);
    }


    /**
     * Goes through the application context so a short-lived stored context is not passed on. A
     * suspended marker is returned unchanged, and any other result becomes Unit.
     */
    public final Object writeDarkTheme(boolean darkTheme, Continuation<? super Unit> continuation) {
        Object result = PreferencesKt.edit(getDataStore(this.context.getApplicationContext()), new ArtifyDataStoreWriteDarkTheme(darkTheme, null), (Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Same path as writeDarkTheme, with the lambda setting ALLOW_ADS.
     */
    public final Object writeAllowAds(boolean allowAds, Continuation<? super Unit> continuation) {
        Object result = PreferencesKt.edit(getDataStore(this.context.getApplicationContext()), new ArtifyDataStoreWriteAllowAds(allowAds, null), (Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Flow<Boolean> readAllowAds() {
        return new AllowAdsFlow(getDataStore(this.context.getApplicationContext()).getData());
    }

    public final Flow<Boolean> readDarkTheme() {
        return new DarkThemeFlow(getDataStore(this.context.getApplicationContext()).getData());
    }

    /**
     * No method in this class writes FIRST_INSTALL.
     */
    public final Flow<Boolean> readFirstInstall() {
        return new FirstInstallFlow(getDataStore(this.context.getApplicationContext()).getData());
    }

    public static final class ArtifyPreferenceKeys {
        public static final Preferences.Key<Boolean> allowAds = new Preferences.Key<>("ALLOW_ADS");
        public static final Preferences.Key<Boolean> firstInstall = new Preferences.Key<>("FIRST_INSTALL");
        public static final Preferences.Key<Boolean> darkTheme = new Preferences.Key<>("DARK_THEME");
    }
}
