package com.renvomex.magicai.artify.repository.datastore;

import com.google.android.gms.internal.ads.b1_2;

@bd.e_2(c = "com.renvomex.magicai.artify.repository.datastore.ArtifyDataStore$writeDarkTheme$2", f = "ArtifyDataStore.kt", l = {}, m = "invokeSuspend")
public final class ArtifyDataStoreWriteDarkTheme extends bd.i_2 implements gd.p_2 {
    public Object L$0;
    public final boolean darkTheme;

    public ArtifyDataStoreWriteDarkTheme(boolean darkTheme, zc.d_2<? super ArtifyDataStoreWriteDarkTheme> continuation) {
        super(2, (zc.d_2) continuation);
        this.darkTheme = darkTheme;
    }

    // Never changes this instance. Each call returns a new copy with the same darkTheme and the
    // given object kept in L$0.
    @Override
    public final zc.d_2<vc.s_2> a(Object obj, zc.d_2<?> continuation) {
        ArtifyDataStoreWriteDarkTheme artifyDataStoreWriteDarkTheme = new ArtifyDataStoreWriteDarkTheme(this.darkTheme, (zc.d_2) continuation);
        artifyDataStoreWriteDarkTheme.L$0 = obj;
        return (zc.d_2<vc.s_2>) (zc.d_2) artifyDataStoreWriteDarkTheme;
    }


    // The argument must be a y0.b_2, or the cast throws before anything is written.
    @Override
    public final Object o(Object obj, Object continuation) {
        return ((ArtifyDataStoreWriteDarkTheme) (Object) a((y0.b_2) obj, (zc.d_2) continuation)).r(vc.s_2.a);
    }

    // Needs L$0 set by a first. On an instance built by the constructor alone, L$0 is null and the
    // call throws.
    @Override
    public final Object r(Object obj) {
        b1_2.G(obj);
        ((y0.b_2) this.L$0).d(ArtifyDataStore.ArtifyPreferenceKeys.darkTheme, this.darkTheme);
        return vc.s_2.a;
    }
}
