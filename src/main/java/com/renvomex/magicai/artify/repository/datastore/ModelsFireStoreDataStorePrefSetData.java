package com.renvomex.magicai.artify.repository.datastore;

import kotlin.ResultKt;
import com.renvomex.magicai.artify.repository.models.model.ModelResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The updateData transform: every path returns the ModelResponse captured at construction, which
 * the store then persists in place of the cached list.
 */
@DebugMetadata(c = "com.renvomex.magicai.artify.repository.datastore.ModelsFireStoreDataStorePref$setModelsFireStoreData$2", f = "ModelsFireStoreDataStorePref.kt", l = {}, m = "invokeSuspend")
public final class ModelsFireStoreDataStorePrefSetData extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ModelResponse response;

    public ModelsFireStoreDataStorePrefSetData(ModelResponse modelResponse, Continuation<? super ModelsFireStoreDataStorePrefSetData> continuation) {
        super(2, (Continuation) continuation);
        this.response = modelResponse;
    }

    // Unlike the preference writers, obj is dropped and no preferences receiver is kept.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ModelsFireStoreDataStorePrefSetData(this.response, (Continuation) continuation);
    }


    // obj must be a ModelResponse or the cast throws. The value returned is still the stored
    // response, not obj, and invokeSuspend's result is discarded.
    @Override
    public final Object invoke(Object obj, Object continuation) {
        ModelsFireStoreDataStorePrefSetData modelsFireStoreDataStorePrefSetData = (ModelsFireStoreDataStorePrefSetData) (Object) create((ModelResponse) obj, (Continuation) continuation);
        modelsFireStoreDataStorePrefSetData.invokeSuspend(Unit.INSTANCE);
        return modelsFireStoreDataStorePrefSetData.response;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.response;
    }
}
