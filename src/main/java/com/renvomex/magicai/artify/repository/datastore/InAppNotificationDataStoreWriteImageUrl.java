package com.renvomex.magicai.artify.repository.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes imageUrl under InAppNotificationPreferenceKeys.imageUrl. The String is passed as given,
 * with no check for empty or malformed text.
 */
@DebugMetadata(c = "com.renvomex.magicai.artify.repository.datastore.InAppNotificationDataStore$writeImageUrl$2", f = "InAppNotificationDataStore.kt", l = {}, m = "invokeSuspend")
public final class InAppNotificationDataStoreWriteImageUrl extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final String imageUrl;

    public InAppNotificationDataStoreWriteImageUrl(String imageUrl, Continuation<? super InAppNotificationDataStoreWriteImageUrl> continuation) {
        super(2, (Continuation) continuation);
        this.imageUrl = imageUrl;
    }

    // Never mutates this instance. Each call yields a new copy with the same imageUrl and its own
    // preferences.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        InAppNotificationDataStoreWriteImageUrl inAppNotificationDataStoreWriteImageUrl = new InAppNotificationDataStoreWriteImageUrl(this.imageUrl, (Continuation) continuation);
        inAppNotificationDataStoreWriteImageUrl.preferences = obj;
        return (Continuation<Unit>) (Continuation) inAppNotificationDataStoreWriteImageUrl;
    }


    // A non-MutablePreferences argument fails the cast before anything is written.
    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((InAppNotificationDataStoreWriteImageUrl) (Object) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Needs preferences set by create first. On an instance made by the constructor alone, it is null and the
    // write throws.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(InAppNotificationDataStore.InAppNotificationPreferenceKeys.imageUrl, this.imageUrl);
        return Unit.INSTANCE;
    }
}
