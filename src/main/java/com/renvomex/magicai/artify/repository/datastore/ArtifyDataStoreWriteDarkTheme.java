package com.renvomex.magicai.artify.repository.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.renvomex.magicai.artify.repository.datastore.ArtifyDataStore$writeDarkTheme$2", f = "ArtifyDataStore.kt", l = {}, m = "invokeSuspend")
public final class ArtifyDataStoreWriteDarkTheme extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final boolean darkTheme;

    public ArtifyDataStoreWriteDarkTheme(boolean darkTheme, Continuation<? super ArtifyDataStoreWriteDarkTheme> continuation) {
        super(2, (Continuation) continuation);
        this.darkTheme = darkTheme;
    }

    // Never changes this instance. Each call returns a new copy with the same darkTheme and the
    // given object kept in preferences.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ArtifyDataStoreWriteDarkTheme artifyDataStoreWriteDarkTheme = new ArtifyDataStoreWriteDarkTheme(this.darkTheme, (Continuation) continuation);
        artifyDataStoreWriteDarkTheme.preferences = obj;
        return (Continuation<Unit>) (Continuation) artifyDataStoreWriteDarkTheme;
    }


    // The argument must be a MutablePreferences, or the cast throws before anything is written.
    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ArtifyDataStoreWriteDarkTheme) (Object) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Needs preferences set by create first. On an instance built by the constructor alone, preferences is null and the
    // call throws.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(ArtifyDataStore.ArtifyPreferenceKeys.darkTheme, this.darkTheme);
        return Unit.INSTANCE;
    }
}
