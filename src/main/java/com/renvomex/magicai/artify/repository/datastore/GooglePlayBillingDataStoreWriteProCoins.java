/*
 * Serves as the edit lambda for writeIsProCoins, setting the IS_PRO_COINS flag. edit invokes it
 * with the mutable preferences. invoke makes a fresh copy through create, which keeps those
 * preferences in L$0, then runs invokeSuspend on that copy to set the flag. Nothing here suspends,
 * so the write is done when invoke returns.
 */
package com.renvomex.magicai.artify.repository.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.renvomex.magicai.artify.repository.datastore.GooglePlayBillingDataStore$writeIsProCoins$2", f = "GooglePlayBillingDataStore.kt", l = {}, m = "invokeSuspend")
public final class GooglePlayBillingDataStoreWriteProCoins extends SuspendLambda implements Function2<Object, Object, Object> {
    // Null on the instance writeIsProCoins builds. Only copies from create hold the preferences.
    public Object L$0;
    public final boolean isProCoins;

    // Arity 2 covers the preferences receiver and the continuation.
    public GooglePlayBillingDataStoreWriteProCoins(boolean isProCoins, Continuation<? super GooglePlayBillingDataStoreWriteProCoins> continuation) {
        super(2, (Continuation) continuation);
        this.isProCoins = isProCoins;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The flag is copied over, so the original instance is left unchanged for any later edit.
        GooglePlayBillingDataStoreWriteProCoins googlePlayBillingDataStoreWriteProCoins = new GooglePlayBillingDataStoreWriteProCoins(this.isProCoins, (Continuation) continuation);
        googlePlayBillingDataStoreWriteProCoins.L$0 = obj;
        return (Continuation<Unit>) (Continuation) googlePlayBillingDataStoreWriteProCoins;
    }


    // A non-MutablePreferences argument fails the cast first.
    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((GooglePlayBillingDataStoreWriteProCoins) (Object) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Needs L$0 from create. On a bare constructed instance it is null and the call throws.
    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke passes Unit, so this check throws only when resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(GooglePlayBillingDataStore.GooglePlayBillingPreferenceKeys.isProCoins, this.isProCoins);
        return Unit.INSTANCE;
    }
}
