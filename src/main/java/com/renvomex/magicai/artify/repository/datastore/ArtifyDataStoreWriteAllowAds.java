package com.renvomex.magicai.artify.repository.datastore;

import com.google.android.gms.internal.ads.b1_2;

/**
 * Sets ArtifyPreferenceKeys.allowAds to the boolean fixed at construction. Every run writes that
 * same value.
 */
@bd.e_2(c = "com.renvomex.magicai.artify.repository.datastore.ArtifyDataStore$writeAllowAds$2", f = "ArtifyDataStore.kt", l = {}, m = "invokeSuspend")
public final class ArtifyDataStoreWriteAllowAds extends bd.i_2 implements gd.p_2 {
    public Object L$0;
    public final boolean allowAds;

    public ArtifyDataStoreWriteAllowAds(boolean allowAds, zc.d_2<? super ArtifyDataStoreWriteAllowAds> continuation) {
        super(2, (zc.d_2) continuation);
        this.allowAds = allowAds;
    }

    // Each call yields a separate instance carrying allowAds and its own L$0, so this one is never
    // mutated.
    @Override
    public final zc.d_2<vc.s_2> a(Object obj, zc.d_2<?> continuation) {
        ArtifyDataStoreWriteAllowAds artifyDataStoreWriteAllowAds = new ArtifyDataStoreWriteAllowAds(this.allowAds, (zc.d_2) continuation);
        artifyDataStoreWriteAllowAds.L$0 = obj;
        return (zc.d_2<vc.s_2>) (zc.d_2) artifyDataStoreWriteAllowAds;
    }


    // A non-y0.b_2 argument fails the cast before the write.
    @Override
    public final Object o(Object obj, Object continuation) {
        return ((ArtifyDataStoreWriteAllowAds) (Object) a((y0.b_2) obj, (zc.d_2) continuation)).r(vc.s_2.a);
    }

    // L$0 must be set by a. On a bare constructed instance it is null and the call throws.
    @Override
    public final Object r(Object obj) {
        b1_2.G(obj);
        ((y0.b_2) this.L$0).d(ArtifyDataStore.ArtifyPreferenceKeys.allowAds, this.allowAds);
        return vc.s_2.a;
    }
}
