package com.renvomex.magicai.artify.repository.datastore;

import kotlin.ResultKt;
import com.renvomex.magicai.artify.repository.models.style.StyleResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The updateData transform: every path returns the StyleResponse captured at construction, which
 * the store then persists in place of the cached list.
 */
@DebugMetadata(c = "com.renvomex.magicai.artify.repository.datastore.StylesFireStoreDataStorePref$setStylesFireStoreData$2", f = "StylesFireStoreDataStorePref.kt", l = {}, m = "invokeSuspend")
public final class StylesFireStoreDataStorePrefSetData extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StyleResponse response;

    public StylesFireStoreDataStorePrefSetData(StyleResponse styleResponse, Continuation<? super StylesFireStoreDataStorePrefSetData> continuation) {
        super(2, (Continuation) continuation);
        this.response = styleResponse;
    }

    // obj is dropped, and the new instance keeps only the captured response.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StylesFireStoreDataStorePrefSetData(this.response, (Continuation) continuation);
    }


    // obj must be a StyleResponse or the cast throws. The stored response is returned instead of
    // obj, and invokeSuspend's result is discarded.
    @Override
    public final Object invoke(Object obj, Object continuation) {
        StylesFireStoreDataStorePrefSetData stylesFireStoreDataStorePrefSetData = (StylesFireStoreDataStorePrefSetData) (Object) create((StyleResponse) obj, (Continuation) continuation);
        stylesFireStoreDataStorePrefSetData.invokeSuspend(Unit.INSTANCE);
        return stylesFireStoreDataStorePrefSetData.response;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.response;
    }
}
