package com.renvomex.magicai.artify.repository.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sets ArtifyPreferenceKeys.allowAds to the boolean fixed at construction. Every run writes that
 * same value.
 */
@DebugMetadata(c = "com.renvomex.magicai.artify.repository.datastore.ArtifyDataStore$writeAllowAds$2", f = "ArtifyDataStore.kt", l = {}, m = "invokeSuspend")
public final class ArtifyDataStoreWriteAllowAds extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final boolean allowAds;

    public ArtifyDataStoreWriteAllowAds(boolean allowAds, Continuation<? super ArtifyDataStoreWriteAllowAds> continuation) {
        super(2, (Continuation) continuation);
        this.allowAds = allowAds;
    }

    // Each create call yields a separate instance carrying allowAds and its own preferences, so this one is never
    // mutated.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ArtifyDataStoreWriteAllowAds artifyDataStoreWriteAllowAds = new ArtifyDataStoreWriteAllowAds(this.allowAds, (Continuation) continuation);
        artifyDataStoreWriteAllowAds.preferences = obj;
        return (Continuation<Unit>) (Continuation) artifyDataStoreWriteAllowAds;
    }


    // A non-MutablePreferences argument fails the cast before the write.
    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ArtifyDataStoreWriteAllowAds) (Object) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // The preferences field must be set by create. On a bare constructed instance it is null and the call throws.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(ArtifyDataStore.ArtifyPreferenceKeys.allowAds, this.allowAds);
        return Unit.INSTANCE;
    }
}
