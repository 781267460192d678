package com.renvomex.magicai.artify.repository.datastore;

import com.google.android.gms.internal.ads.b1_2;

/**
 * Sets the isProCoins flag to the boolean fixed at construction. Running it again writes the same
 * value, so a change needs a new instance.
 */
@bd.e_2(c = "com.renvomex.magicai.artify.repository.datastore.GooglePlayBillingDataStore$writeIsProCoins$2", f = "GooglePlayBillingDataStore.kt", l = {}, m = "invokeSuspend")
public final class GooglePlayBillingDataStoreWriteProCoins extends bd.i_2 implements gd.p_2 {
    public Object L$0;
    public final boolean isProCoins;

    public GooglePlayBillingDataStoreWriteProCoins(boolean isProCoins, zc.d_2<? super GooglePlayBillingDataStoreWriteProCoins> continuation) {
        super(2, (zc.d_2) continuation);
        this.isProCoins = isProCoins;
    }

    // Produces a separate instance carrying isProCoins and its own L$0. This one is never mutated.
    @Override
    public final zc.d_2<vc.s_2> a(Object obj, zc.d_2<?> continuation) {
        GooglePlayBillingDataStoreWriteProCoins googlePlayBillingDataStoreWriteProCoins = new GooglePlayBillingDataStoreWriteProCoins(this.isProCoins, (zc.d_2) continuation);
        googlePlayBillingDataStoreWriteProCoins.L$0 = obj;
        return (zc.d_2<vc.s_2>) (zc.d_2) googlePlayBillingDataStoreWriteProCoins;
    }


    // A non-y0.b_2 argument fails the cast first.
    @Override
    public final Object o(Object obj, Object continuation) {
        return ((GooglePlayBillingDataStoreWriteProCoins) (Object) a((y0.b_2) obj, (zc.d_2) continuation)).r(vc.s_2.a);
    }

    // Needs L$0 from a. On a bare constructed instance it is null and the call throws.
    @Override
    public final Object r(Object obj) {
        b1_2.G(obj);
        ((y0.b_2) this.L$0).d(GooglePlayBillingDataStore.GooglePlayBillingPreferenceKeys.isProCoins, this.isProCoins);
        return vc.s_2.a;
    }
}
