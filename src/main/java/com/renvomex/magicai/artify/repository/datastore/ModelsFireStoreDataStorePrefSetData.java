package com.renvomex.magicai.artify.repository.datastore;

import com.google.android.gms.internal.ads.b1_2;
import com.renvomex.magicai.artify.repository.models.model.ModelResponse;

/**
 * Writes nothing. Every path returns the ModelResponse captured at construction.
 */
@bd.e_2(c = "com.renvomex.magicai.artify.repository.datastore.ModelsFireStoreDataStorePref$setModelsFireStoreData$2", f = "ModelsFireStoreDataStorePref.kt", l = {}, m = "invokeSuspend")
public final class ModelsFireStoreDataStorePrefSetData extends bd.i_2 implements gd.p_2 {

    public final ModelResponse response;

    public ModelsFireStoreDataStorePrefSetData(ModelResponse modelResponse, zc.d_2<? super ModelsFireStoreDataStorePrefSetData> continuation) {
        super(2, (zc.d_2) continuation);
        this.response = modelResponse;
    }

    // Unlike the preference writers, obj is dropped and no L$0 is kept.
    @Override
    public final zc.d_2<vc.s_2> a(Object obj, zc.d_2<?> continuation) {
        return (zc.d_2<vc.s_2>) (zc.d_2) new ModelsFireStoreDataStorePrefSetData(this.response, (zc.d_2) continuation);
    }


    // obj must be a ModelResponse or the cast throws. The value returned is still the stored
    // response, not obj, and r's result is discarded.
    @Override
    public final Object o(Object obj, Object continuation) {
        ModelsFireStoreDataStorePrefSetData modelsFireStoreDataStorePrefSetData = (ModelsFireStoreDataStorePrefSetData) (Object) a((ModelResponse) obj, (zc.d_2) continuation);
        vc.s_2 unit = vc.s_2.a;
        modelsFireStoreDataStorePrefSetData.r(unit);
        return modelsFireStoreDataStorePrefSetData.response;
    }

    @Override
    public final Object r(Object obj) {
        b1_2.G(obj);
        return this.response;
    }
}
