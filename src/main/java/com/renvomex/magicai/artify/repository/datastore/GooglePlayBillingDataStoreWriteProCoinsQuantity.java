package com.renvomex.magicai.artify.repository.datastore;

import com.google.android.gms.internal.ads.b1_2;

/**
 * Writes quantity under isProCoinsQuantity, boxed as an Integer to fit that key's type. Zero or
 * negative values are kept as given.
 */
@bd.e_2(c = "com.renvomex.magicai.artify.repository.datastore.GooglePlayBillingDataStore$writeIsProCoinsQuantity$2", f = "GooglePlayBillingDataStore.kt", l = {}, m = "invokeSuspend")
public final class GooglePlayBillingDataStoreWriteProCoinsQuantity extends bd.i_2 implements gd.p_2 {
    public Object L$0;
    public final int quantity;

    public GooglePlayBillingDataStoreWriteProCoinsQuantity(int quantity, zc.d_2<? super GooglePlayBillingDataStoreWriteProCoinsQuantity> continuation) {
        super(2, (zc.d_2) continuation);
        this.quantity = quantity;
    }

    // Leaves this instance unchanged and returns a new one with the same quantity and its own L$0.
    @Override
    public final zc.d_2<vc.s_2> a(Object obj, zc.d_2<?> continuation) {
        GooglePlayBillingDataStoreWriteProCoinsQuantity googlePlayBillingDataStoreWriteProCoinsQuantity = new GooglePlayBillingDataStoreWriteProCoinsQuantity(this.quantity, (zc.d_2) continuation);
        googlePlayBillingDataStoreWriteProCoinsQuantity.L$0 = obj;
        return (zc.d_2<vc.s_2>) (zc.d_2) googlePlayBillingDataStoreWriteProCoinsQuantity;
    }


    // The argument must be a y0.b_2, or the cast throws before the write.
    @Override
    public final Object o(Object obj, Object continuation) {
        return ((GooglePlayBillingDataStoreWriteProCoinsQuantity) (Object) a((y0.b_2) obj, (zc.d_2) continuation)).r(vc.s_2.a);
    }

    // L$0 must be set by a. Otherwise it is null and the write throws.
    @Override
    public final Object r(Object obj) {
        b1_2.G(obj);
        ((y0.b_2) this.L$0).d(GooglePlayBillingDataStore.GooglePlayBillingPreferenceKeys.isProCoinsQuantity, new Integer(this.quantity));
        return vc.s_2.a;
    }
}
