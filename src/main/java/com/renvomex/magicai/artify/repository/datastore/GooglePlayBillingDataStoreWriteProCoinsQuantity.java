/*
 * Serves as the edit lambda for writeIsProCoinsQuantity, storing the coin count under
 * IS_PRO_COINS_QUANTITY. invoke copies it through create, which puts the mutable preferences from
 * edit in L$0. It then calls invokeSuspend on the copy to box the count and set the key. The body
 * has no suspension point, so the write completes inside invoke.
 */
package com.renvomex.magicai.artify.repository.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.renvomex.magicai.artify.repository.datastore.GooglePlayBillingDataStore$writeIsProCoinsQuantity$2", f = "GooglePlayBillingDataStore.kt", l = {}, m = "invokeSuspend")
public final class GooglePlayBillingDataStoreWriteProCoinsQuantity extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the preferences receiver. It stays null until create assigns it.
    public Object L$0;
    public final int quantity;

    // The count is kept as a primitive here and boxed only at the write.
    public GooglePlayBillingDataStoreWriteProCoinsQuantity(int quantity, Continuation<? super GooglePlayBillingDataStoreWriteProCoinsQuantity> continuation) {
        super(2, (Continuation) continuation);
        this.quantity = quantity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance gets the same quantity, and this one is not altered.
        GooglePlayBillingDataStoreWriteProCoinsQuantity googlePlayBillingDataStoreWriteProCoinsQuantity = new GooglePlayBillingDataStoreWriteProCoinsQuantity(this.quantity, (Continuation) continuation);
        googlePlayBillingDataStoreWriteProCoinsQuantity.L$0 = obj;
        return (Continuation<Unit>) (Continuation) googlePlayBillingDataStoreWriteProCoinsQuantity;
    }


    // The argument must be a MutablePreferences, or the cast throws before the write.
    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((GooglePlayBillingDataStoreWriteProCoinsQuantity) (Object) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // L$0 must be set by create. Otherwise it is null and the write throws.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Fails only on a failure result, and from invoke the argument is always Unit. The int is
        // then stored as given, zero or negative included.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(GooglePlayBillingDataStore.GooglePlayBillingPreferenceKeys.isProCoinsQuantity, new Integer(this.quantity));
        return Unit.INSTANCE;
    }
}
