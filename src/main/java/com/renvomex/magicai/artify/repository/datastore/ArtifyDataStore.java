package com.renvomex.magicai.artify.repository.datastore;

import android.content.Context;

import com.google.android.gms.internal.ads.bg;

/**
 * Holds the "artify_app" preferences store and its keys. The store is set up once per instance in
 * the constructor.
 */
public final class ArtifyDataStore {
    public final Context context;
    public final x0.c_2 dataStore;

    public static final nd.e_2<Object>[] dataStoreDelegates;

    // Property reference handed to the preferences data store delegate.
    static {
        nd.e_2[] delegates = new nd.e_2[1];
        delegates[0] = new hd.o_2(ArtifyDataStore.class);
        dataStoreDelegates = delegates;
    }

    public ArtifyDataStore(Context context) {
        this.context = context;
        this.dataStore = bg.k("artify_app");
    }

    /**
     * Uses the context argument, not the stored field. The caller decides which context reaches
     * the delegate at dataStoreDelegates[0].
     */
    public final u0.j_2<y0.e_2> getDataStore(Context context) {
        return (u0.j_2) this.dataStore.a(context, dataStoreDelegates[0]);
    }


    /**
     * Goes through the application context so a short-lived stored context is not passed on. A
     * suspended marker is returned unchanged, and any other result becomes vc.s_2.a.
     */
    public final Object writeDarkTheme(boolean darkTheme, zc.d_2<? super vc.s_2> continuation) {
        Context applicationContext = this.context.getApplicationContext();
        Object result = y0.f_2.a(getDataStore(applicationContext), new ArtifyDataStoreWriteDarkTheme(darkTheme, null), (zc.d_2) continuation);
        return result == ad.a_2.COROUTINE_SUSPENDED ? result : vc.s_2.a;
    }


    public static final class ArtifyPreferenceKeys {
        public static final y0.e_2.a_2<Boolean> allowAds = new y0.e_2.a_2<>("ALLOW_ADS");
        public static final y0.e_2.a_2<Boolean> firstInstall = new y0.e_2.a_2<>("FIRST_INSTALL");
        public static final y0.e_2.a_2<Boolean> darkTheme = new y0.e_2.a_2<>("DARK_THEME");
    }
}
