/*
 * Acts as the edit lambda for writeIsProMonthly and sets the IS_PRO_MONTHLY flag. edit calls
 * invoke with the mutable preferences. invoke gets a copy from create that holds them in L$0, and
 * invokeSuspend on that copy performs the set. Since nothing suspends, the flag is written before
 * invoke returns.
 */
package com.renvomex.magicai.artify.repository.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.renvomex.magicai.artify.repository.datastore.GooglePlayBillingDataStore$writeIsProMonthly$2", f = "GooglePlayBillingDataStore.kt", l = {}, m = "invokeSuspend")
public final class GooglePlayBillingDataStoreWriteProMonthly extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receiver slot, set only by create, so the instance built in writeIsProMonthly keeps it null.
    public Object L$0;
    public final boolean isProMonthly;

    // Arity 2: the preferences receiver plus the continuation.
    public GooglePlayBillingDataStoreWriteProMonthly(boolean isProMonthly, Continuation<? super GooglePlayBillingDataStoreWriteProMonthly> continuation) {
        super(2, (Continuation) continuation);
        this.isProMonthly = isProMonthly;
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Carries the flag over to the copy, leaving this instance as it was.
        GooglePlayBillingDataStoreWriteProMonthly googlePlayBillingDataStoreWriteProMonthly = new GooglePlayBillingDataStoreWriteProMonthly(this.isProMonthly, (Continuation) continuation);
        googlePlayBillingDataStoreWriteProMonthly.L$0 = obj;
        return (Continuation<Unit>) (Continuation) googlePlayBillingDataStoreWriteProMonthly;
    }


    // A non-MutablePreferences argument fails the cast before any write.
    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((GooglePlayBillingDataStoreWriteProMonthly) (Object) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Valid only on an instance produced by create. Otherwise L$0 is null and the write throws.
    @Override
    public final Object invokeSuspend(Object obj) {
        // On the invoke path the argument is Unit, so nothing is thrown here.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(GooglePlayBillingDataStore.GooglePlayBillingPreferenceKeys.isProMonthly, this.isProMonthly);
        return Unit.INSTANCE;
    }
}
