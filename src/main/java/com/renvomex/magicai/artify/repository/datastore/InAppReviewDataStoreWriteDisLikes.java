package com.renvomex.magicai.artify.repository.datastore;

import com.google.android.gms.internal.ads.b1_2;

/**
 * Stores disLikes under ReviewKeys.dislikeKey, boxed as an Integer. There is no range check, so
 * zero or negative counts are written as given.
 */
@bd.e_2(c = "com.renvomex.magicai.artify.repository.datastore.InAppReviewDataStore$writeDisLikes$2", f = "InAppReviewDataStore.kt", l = {}, m = "invokeSuspend")
public final class InAppReviewDataStoreWriteDisLikes extends bd.i_2 implements gd.p_2 {
    public Object L$0;
    public final int disLikes;

    public InAppReviewDataStoreWriteDisLikes(int disLikes, zc.d_2<? super InAppReviewDataStoreWriteDisLikes> continuation) {
        super(2, (zc.d_2) continuation);
        this.disLikes = disLikes;
    }

    // Leaves this instance untouched and returns a new one with the same count and its own L$0.
    @Override
    public final zc.d_2<vc.s_2> a(Object obj, zc.d_2<?> continuation) {
        InAppReviewDataStoreWriteDisLikes inAppReviewDataStoreWriteDisLikes = new InAppReviewDataStoreWriteDisLikes(disLikes, (zc.d_2) continuation);
        inAppReviewDataStoreWriteDisLikes.L$0 = obj;
        return (zc.d_2<vc.s_2>) (zc.d_2) inAppReviewDataStoreWriteDisLikes;
    }


    // A non-y0.b_2 argument fails the cast before any write.
    @Override
    public final Object o(Object obj, Object continuation) {
        return ((InAppReviewDataStoreWriteDisLikes) (Object) a((y0.b_2) obj, (zc.d_2) continuation)).r(vc.s_2.a);
    }

    // L$0 must come from a, or it is null here and the write throws.
    @Override
    public final Object r(Object obj) {
        b1_2.G(obj);
        ((y0.b_2) this.L$0).d(InAppReviewStore.ReviewKeys.dislikeKey, new Integer(this.disLikes));
        return vc.s_2.a;
    }
}
