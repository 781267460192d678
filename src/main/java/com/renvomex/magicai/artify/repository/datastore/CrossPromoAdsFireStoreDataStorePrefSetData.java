package com.renvomex.magicai.artify.repository.datastore;

import kotlin.ResultKt;
import com.renvomex.magicai.artify.repository.models.crosspromo.CrossPromoFirebase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The updateData transform: every path returns the CrossPromoFirebase given to the constructor,
 * which the store then persists in place of the cached list.
 */
@DebugMetadata(c = "com.renvomex.magicai.artify.repository.datastore.CrossPromoAdsFireStoreDataStorePref$setCrossPromoAdsFireStoreData$2", f = "CrossPromoAdsFireStoreDataStorePref.kt", l = {}, m = "invokeSuspend")
public final class CrossPromoAdsFireStoreDataStorePrefSetData extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CrossPromoFirebase firebase;

    public CrossPromoAdsFireStoreDataStorePrefSetData(CrossPromoFirebase crossPromoFirebase, Continuation<? super CrossPromoAdsFireStoreDataStorePrefSetData> continuation) {
        super(2, (Continuation) continuation);
        this.firebase = crossPromoFirebase;
    }

    // The incoming obj is ignored, and the copy carries only the captured firebase.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CrossPromoAdsFireStoreDataStorePrefSetData(this.firebase, (Continuation) continuation);
    }


    // obj must be a CrossPromoFirebase, or the cast throws. Even when it succeeds, the result is
    // the captured firebase rather than obj, and invokeSuspend's return value is dropped.
    @Override
    public final Object invoke(Object obj, Object continuation) {
        CrossPromoAdsFireStoreDataStorePrefSetData crossPromoAdsFireStoreDataStorePrefSetData = (CrossPromoAdsFireStoreDataStorePrefSetData) (Object) create((CrossPromoFirebase) obj, (Continuation) continuation);
        crossPromoAdsFireStoreDataStorePrefSetData.invokeSuspend(Unit.INSTANCE);
        return crossPromoAdsFireStoreDataStorePrefSetData.firebase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.firebase;
    }
}
