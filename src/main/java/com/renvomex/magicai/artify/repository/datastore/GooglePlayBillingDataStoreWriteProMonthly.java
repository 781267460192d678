package com.renvomex.magicai.artify.repository.datastore;

import com.google.android.gms.internal.ads.b1_2;

/**
 * Sets the isProMonthly flag to the value captured at construction. Because the value is fixed, a
 * different flag needs a new instance.
 */
@bd.e_2(c = "com.renvomex.magicai.artify.repository.datastore.GooglePlayBillingDataStore$writeIsProMonthly$2", f = "GooglePlayBillingDataStore.kt", l = {}, m = "invokeSuspend")
public final class GooglePlayBillingDataStoreWriteProMonthly extends bd.i_2 implements gd.p_2 {
    public Object L$0;
    public final boolean isProMonthly;

    public GooglePlayBillingDataStoreWriteProMonthly(boolean isProMonthly, zc.d_2<? super GooglePlayBillingDataStoreWriteProMonthly> continuation) {
        super(2, (zc.d_2) continuation);
        this.isProMonthly = isProMonthly;
    }


    // Each call returns a fresh copy with the same isProMonthly and its own L$0, so this instance
    // is never changed.
    @Override
    public final zc.d_2<vc.s_2> a(Object obj, zc.d_2<?> continuation) {
        GooglePlayBillingDataStoreWriteProMonthly googlePlayBillingDataStoreWriteProMonthly = new GooglePlayBillingDataStoreWriteProMonthly(this.isProMonthly, (zc.d_2) continuation);
        googlePlayBillingDataStoreWriteProMonthly.L$0 = obj;
        return (zc.d_2<vc.s_2>) (zc.d_2) googlePlayBillingDataStoreWriteProMonthly;
    }


    // A non-y0.b_2 argument fails the cast before any write.
    @Override
    public final Object o(Object obj, Object continuation) {
        return ((GooglePlayBillingDataStoreWriteProMonthly) (Object) a((y0.b_2) obj, (zc.d_2) continuation)).r(vc.s_2.a);
    }

    // Valid only on an instance produced by a. Otherwise L$0 is null and the write throws.
    @Override
    public final Object r(Object obj) {
        b1_2.G(obj);
        ((y0.b_2) this.L$0).d(GooglePlayBillingDataStore.GooglePlayBillingPreferenceKeys.isProMonthly, this.isProMonthly);
        return vc.s_2.a;
    }
}
