package com.renvomex.magicai.artify.repository.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores disLikes under ReviewKeys.dislikeKey, boxed as an Integer. There is no range check, so
 * zero or negative counts are written as given.
 */
@DebugMetadata(c = "com.renvomex.magicai.artify.repository.datastore.InAppReviewDataStore$writeDisLikes$2", f = "InAppReviewDataStore.kt", l = {}, m = "invokeSuspend")
public final class InAppReviewDataStoreWriteDisLikes extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final int disLikes;

    public InAppReviewDataStoreWriteDisLikes(int disLikes, Continuation<? super InAppReviewDataStoreWriteDisLikes> continuation) {
        super(2, (Continuation) continuation);
        this.disLikes = disLikes;
    }

    // Leaves this instance untouched and returns a new one with the same count and its own preferences.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        InAppReviewDataStoreWriteDisLikes inAppReviewDataStoreWriteDisLikes = new InAppReviewDataStoreWriteDisLikes(disLikes, (Continuation) continuation);
        inAppReviewDataStoreWriteDisLikes.preferences = obj;
        return (Continuation<Unit>) (Continuation) inAppReviewDataStoreWriteDisLikes;
    }


    // A non-MutablePreferences argument fails the cast before any write.
    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((InAppReviewDataStoreWriteDisLikes) (Object) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // The preferences field must come from create, or it is null here and the write throws.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(InAppReviewStore.ReviewKeys.dislikeKey, this.disLikes);
        return Unit.INSTANCE;
    }
}
