package com.renvomex.magicai.artify.repository.datastore;

import com.google.android.gms.internal.ads.b1_2;

/**
 * Writes imageUrl under InAppNotificationPreferenceKeys.imageUrl. The String is passed as given,
 * with no check for empty or malformed text.
 */
@bd.e_2(c = "com.renvomex.magicai.artify.repository.datastore.InAppNotificationDataStore$writeImageUrl$2", f = "InAppNotificationDataStore.kt", l = {}, m = "invokeSuspend")
public final class InAppNotificationDataStoreWriteImageUrl extends bd.i_2 implements gd.p_2 {
    public Object L$0;
    public final String imageUrl;

    public InAppNotificationDataStoreWriteImageUrl(String imageUrl, zc.d_2<? super InAppNotificationDataStoreWriteImageUrl> continuation) {
        super(2, (zc.d_2) continuation);
        this.imageUrl = imageUrl;
    }

    // Never mutates this instance. Each call yields a new copy with the same imageUrl and its own
    // L$0.
    @Override
    public final zc.d_2<vc.s_2> a(Object obj, zc.d_2<?> continuation) {
        InAppNotificationDataStoreWriteImageUrl inAppNotificationDataStoreWriteImageUrl = new InAppNotificationDataStoreWriteImageUrl(this.imageUrl, (zc.d_2) continuation);
        inAppNotificationDataStoreWriteImageUrl.L$0 = obj;
        return (zc.d_2<vc.s_2>) (zc.d_2) inAppNotificationDataStoreWriteImageUrl;
    }


    // A non-y0.b_2 argument fails the cast before anything is written.
    @Override
    public final Object o(Object obj, Object continuation) {
        return ((InAppNotificationDataStoreWriteImageUrl) (Object) a((y0.b_2) obj, (zc.d_2) continuation)).r(vc.s_2.a);
    }

    // Needs L$0 set by a first. On an instance made by the constructor alone, it is null and the
    // write throws.
    @Override
    public final Object r(Object obj) {
        b1_2.G(obj);
        ((y0.b_2) this.L$0).d(InAppNotificationDataStore.InAppNotificationPreferenceKeys.imageUrl, this.imageUrl);
        return vc.s_2.a;
    }
}
