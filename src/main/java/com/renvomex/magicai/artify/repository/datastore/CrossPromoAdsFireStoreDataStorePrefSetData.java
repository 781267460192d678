package com.renvomex.magicai.artify.repository.datastore;

import com.google.android.gms.internal.ads.b1_2;
import com.renvomex.magicai.artify.repository.models.crosspromo.CrossPromoFirebase;

/**
 * Stores no data anywhere. Every path ends by returning the CrossPromoFirebase given to the
 * constructor.
 */
@bd.e_2(c = "com.renvomex.magicai.artify.repository.datastore.CrossPromoAdsFireStoreDataStorePref$setCrossPromoAdsFireStoreData$2", f = "CrossPromoAdsFireStoreDataStorePref.kt", l = {}, m = "invokeSuspend")
public final class CrossPromoAdsFireStoreDataStorePrefSetData extends bd.i_2 implements gd.p_2 {

    public final CrossPromoFirebase firebase;

    public CrossPromoAdsFireStoreDataStorePrefSetData(CrossPromoFirebase crossPromoFirebase, zc.d_2<? super CrossPromoAdsFireStoreDataStorePrefSetData> continuation) {
        super(2, (zc.d_2) continuation);
        this.firebase = crossPromoFirebase;
    }

    // The incoming obj is ignored, and the copy carries only the captured firebase.
    @Override
    public final zc.d_2<vc.s_2> a(Object obj, zc.d_2<?> continuation) {
        return (zc.d_2<vc.s_2>) (zc.d_2) new CrossPromoAdsFireStoreDataStorePrefSetData(this.firebase, (zc.d_2) continuation);
    }


    // obj must be a CrossPromoFirebase, or the cast throws. Even when it succeeds, the result is
    // the captured firebase rather than obj, and r's return value is dropped.
    @Override
    public final Object o(Object obj, Object continuation) {
        CrossPromoAdsFireStoreDataStorePrefSetData crossPromoAdsFireStoreDataStorePrefSetData = (CrossPromoAdsFireStoreDataStorePrefSetData) (Object) a((CrossPromoFirebase) obj, (zc.d_2) continuation);
        vc.s_2 unit = vc.s_2.a;
        crossPromoAdsFireStoreDataStorePrefSetData.r(unit);
        return crossPromoAdsFireStoreDataStorePrefSetData.firebase;
    }

    @Override
    public final Object r(Object obj) {
        b1_2.G(obj);
        return this.firebase;
    }
}
