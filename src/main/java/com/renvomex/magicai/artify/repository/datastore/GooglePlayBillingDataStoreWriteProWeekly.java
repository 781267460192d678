/*
 * Is the edit lambda for writeIsProWeekly, writing the IS_PRO_WEEKLY flag. invoke builds a copy
 * through create, with the mutable preferences from edit stored in L$0. invokeSuspend on that copy
 * then sets the flag and returns Unit. There are no suspension points, so the edit is applied
 * within invoke.
 */
package com.renvomex.magicai.artify.repository.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.renvomex.magicai.artify.repository.datastore.GooglePlayBillingDataStore$writeIsProWeekly$2", f = "GooglePlayBillingDataStore.kt", l = {}, m = "invokeSuspend")
public final class GooglePlayBillingDataStoreWriteProWeekly extends SuspendLambda implements Function2<Object, Object, Object> {
    // Only create assigns this, so the instance from writeIsProWeekly leaves it null.
    public Object L$0;
    public final boolean isProWeekly;

    // The arity of 2 passed to super covers the receiver and the continuation.
    public GooglePlayBillingDataStoreWriteProWeekly(boolean isProWeekly, Continuation<? super GooglePlayBillingDataStoreWriteProWeekly> continuation) {
        super(2, (Continuation) continuation);
        this.isProWeekly = isProWeekly;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each edit gets its own copy, so this instance is never modified.
        GooglePlayBillingDataStoreWriteProWeekly googlePlayBillingDataStoreWriteProWeekly = new GooglePlayBillingDataStoreWriteProWeekly(this.isProWeekly, (Continuation) continuation);
        googlePlayBillingDataStoreWriteProWeekly.L$0 = obj;
        return (Continuation<Unit>) (Continuation) googlePlayBillingDataStoreWriteProWeekly;
    }


    // The argument must be a MutablePreferences, or the cast throws first.
    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((GooglePlayBillingDataStoreWriteProWeekly) (Object) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // L$0 must be set by create. On a bare constructed instance it is null and the call throws.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(GooglePlayBillingDataStore.GooglePlayBillingPreferenceKeys.isProWeekly, this.isProWeekly);
        // edit expects Unit back, and the flag value is not returned.
        return Unit.INSTANCE;
    }
}
