package com.renvomex.magicai.artify.repository.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes totalInputCount under ReviewKeys.totalInputCounter as an Integer. The caller supplies the
 * whole total, because this step replaces the stored value and adds nothing to it.
 */
@DebugMetadata(c = "com.renvomex.magicai.artify.repository.datastore.InAppReviewDataStore$writeTotalInputCounter$2", f = "InAppReviewDataStore.kt", l = {}, m = "invokeSuspend")
public final class InAppReviewDataStoreWriteTotalInputCounter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final int totalInputCount;

    public InAppReviewDataStoreWriteTotalInputCounter(int totalInputCount, Continuation<? super InAppReviewDataStoreWriteTotalInputCounter> continuation) {
        super(2, (Continuation) continuation);
        this.totalInputCount = totalInputCount;
    }

    // Returns a fresh instance with the same total and the given object in preferences. This one is
    // unchanged.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        InAppReviewDataStoreWriteTotalInputCounter inAppReviewDataStoreWriteTotalInputCounter = new InAppReviewDataStoreWriteTotalInputCounter(totalInputCount, (Continuation) continuation);
        inAppReviewDataStoreWriteTotalInputCounter.preferences = obj;
        return (Continuation<Unit>) (Continuation) inAppReviewDataStoreWriteTotalInputCounter;
    }

    // The argument must be a MutablePreferences, or the cast throws first.
    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((InAppReviewDataStoreWriteTotalInputCounter) (Object) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Valid only on an instance produced by create. Otherwise preferences is null and the write throws.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(InAppReviewStore.ReviewKeys.totalInputCounter, this.totalInputCount);
        return Unit.INSTANCE;
    }
}
