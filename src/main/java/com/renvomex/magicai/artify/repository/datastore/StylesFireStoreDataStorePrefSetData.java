package com.renvomex.magicai.artify.repository.datastore;

import com.google.android.gms.internal.ads.b1_2;
import com.renvomex.magicai.artify.repository.models.style.StyleResponse;

/**
 * Writes nothing. Every path returns the StyleResponse captured at construction.
 */
@bd.e_2(c = "com.renvomex.magicai.artify.repository.datastore.StylesFireStoreDataStorePref$setStylesFireStoreData$2", f = "StylesFireStoreDataStorePref.kt", l = {}, m = "invokeSuspend")
public final class StylesFireStoreDataStorePrefSetData extends bd.i_2 implements gd.p_2 {

    public final StyleResponse response;

    public StylesFireStoreDataStorePrefSetData(StyleResponse styleResponse, zc.d_2<? super StylesFireStoreDataStorePrefSetData> continuation) {
        super(2, (zc.d_2) continuation);
        this.response = styleResponse;
    }

    // obj is dropped, and the new instance keeps only the captured response.
    @Override
    public final zc.d_2<vc.s_2> a(Object obj, zc.d_2<?> continuation) {
        return (zc.d_2<vc.s_2>) (zc.d_2) new StylesFireStoreDataStorePrefSetData(this.response, (zc.d_2) continuation);
    }


    // obj must be a StyleResponse or the cast throws. The stored response is returned instead of
    // obj, and r's result is discarded.
    @Override
    public final Object o(Object obj, Object continuation) {
        StylesFireStoreDataStorePrefSetData stylesFireStoreDataStorePrefSetData = (StylesFireStoreDataStorePrefSetData) (Object) a((StyleResponse) obj, (zc.d_2) continuation);
        vc.s_2 unit = vc.s_2.a;
        stylesFireStoreDataStorePrefSetData.r(unit);
        return stylesFireStoreDataStorePrefSetData.response;
    }

    @Override
    public final Object r(Object obj) {
        b1_2.G(obj);
        return this.response;
    }
}
