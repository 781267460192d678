package com.renvomex.magicai.artify.repository.datastore;

import com.google.android.gms.internal.ads.b1_2;

/**
 * Writes totalInputCount under ReviewKeys.totalInputCounter as an Integer. The caller supplies the
 * whole total, because this step replaces the stored value and adds nothing to it.
 */
@bd.e_2(c = "com.renvomex.magicai.artify.repository.datastore.InAppReviewDataStore$writeTotalInputCounter$2", f = "InAppReviewDataStore.kt", l = {}, m = "invokeSuspend")
public final class InAppReviewDataStoreWriteTotalInputCounter extends bd.i_2 implements gd.p_2 {
    public Object L$0;
    public final int totalInputCount;

    public InAppReviewDataStoreWriteTotalInputCounter(int totalInputCount, zc.d_2<? super InAppReviewDataStoreWriteTotalInputCounter> continuation) {
        super(2, (zc.d_2) continuation);
        this.totalInputCount = totalInputCount;
    }

    // Returns a fresh instance with the same total and the given object in L$0. This one is
    // unchanged.
    @Override
    public final zc.d_2<vc.s_2> a(Object obj, zc.d_2<?> continuation) {
        InAppReviewDataStoreWriteTotalInputCounter inAppReviewDataStoreWriteTotalInputCounter = new InAppReviewDataStoreWriteTotalInputCounter(totalInputCount, (zc.d_2) continuation);
        inAppReviewDataStoreWriteTotalInputCounter.L$0 = obj;
        return (zc.d_2<vc.s_2>) (zc.d_2) inAppReviewDataStoreWriteTotalInputCounter;
    }

    // The argument must be a y0.b_2, or the cast throws first.
    @Override
    public final Object o(Object obj, Object continuation) {
        return ((InAppReviewDataStoreWriteTotalInputCounter) (Object) a((y0.b_2) obj, (zc.d_2) continuation)).r(vc.s_2.a);
    }

    // Valid only on an instance produced by a. Otherwise L$0 is null and the write throws.
    @Override
    public final Object r(Object obj) {
        b1_2.G(obj);
        ((y0.b_2) this.L$0).d(InAppReviewStore.ReviewKeys.totalInputCounter, new Integer(this.totalInputCount));
        return vc.s_2.a;
    }
}
