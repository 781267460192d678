package com.renvomex.magicai.artify.repository.datastore;

import com.google.android.gms.internal.ads.b1_2;

/**
 * Sets the isProWeekly flag to the value captured at construction. A different value needs a new
 * instance.
 */
@bd.e_2(c = "com.renvomex.magicai.artify.repository.datastore.GooglePlayBillingDataStore$writeIsProWeekly$2", f = "GooglePlayBillingDataStore.kt", l = {}, m = "invokeSuspend")
public final class GooglePlayBillingDataStoreWriteProWeekly extends bd.i_2 implements gd.p_2 {
    public Object L$0;
    public final boolean isProWeekly;

    public GooglePlayBillingDataStoreWriteProWeekly(boolean isProWeekly, zc.d_2<? super GooglePlayBillingDataStoreWriteProWeekly> continuation) {
        super(2, (zc.d_2) continuation);
        this.isProWeekly = isProWeekly;
    }

    // Returns a separate copy with the same isProWeekly and its own L$0. This instance stays
    // unchanged.
    @Override
    public final zc.d_2<vc.s_2> a(Object obj, zc.d_2<?> continuation) {
        GooglePlayBillingDataStoreWriteProWeekly googlePlayBillingDataStoreWriteProWeekly = new GooglePlayBillingDataStoreWriteProWeekly(this.isProWeekly, (zc.d_2) continuation);
        googlePlayBillingDataStoreWriteProWeekly.L$0 = obj;
        return (zc.d_2<vc.s_2>) (zc.d_2) googlePlayBillingDataStoreWriteProWeekly;
    }


    // The argument must be a y0.b_2, or the cast throws first.
    @Override
    public final Object o(Object obj, Object continuation) {
        return ((GooglePlayBillingDataStoreWriteProWeekly) (Object) a((y0.b_2) obj, (zc.d_2) continuation)).r(vc.s_2.a);
    }

    // L$0 must be set by a. On a bare constructed instance it is null and the call throws.
    @Override
    public final Object r(Object obj) {
        b1_2.G(obj);
        ((y0.b_2) this.L$0).d(GooglePlayBillingDataStore.GooglePlayBillingPreferenceKeys.isProWeekly, this.isProWeekly);
        return vc.s_2.a;
    }
}
