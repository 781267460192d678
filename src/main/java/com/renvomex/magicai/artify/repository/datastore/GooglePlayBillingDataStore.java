package com.renvomex.magicai.artify.repository.datastore;

import android.content.Context;

import com.google.android.gms.internal.ads.bg;

/**
 * Preferences store named "google_play_billing" that holds the IS_PRO flags and the coin quantity.
 */
public final class GooglePlayBillingDataStore {
    public final Context context;
    public final x0.c_2 dataStore;
    public static final nd.e_2<Object>[] delegates;

    // Property reference handed to the preferences data store delegate.
    static {
        nd.e_2[] references = new nd.e_2[1];
        references[0] = new hd.o_2(GooglePlayBillingDataStore.class);
        delegates = references;
    }

    public GooglePlayBillingDataStore(Context context) {
        this.context = context;
        this.dataStore = bg.k("google_play_billing");
    }

    /**
     * Reads the context argument, not the stored field, so the caller chooses what reaches
     * delegates[0].
     */
    public final u0.j_2<y0.e_2> getDataStore(Context context) {
        return (u0.j_2) this.dataStore.a(context, delegates[0]);
    }


    /**
     * Uses the application context so the stored context is not passed on. quantity is written as
     * given, with no range check. A suspended marker is returned unchanged, and any other result
     * becomes vc.s_2.a.
     */
    public final Object writeIsProCoinsQuantity(int quantity, zc.d_2<? super vc.s_2> continuation) {
        Context applicationContext = this.context.getApplicationContext();
        Object result = y0.f_2.a(getDataStore(applicationContext), new GooglePlayBillingDataStoreWriteProCoinsQuantity(quantity, null), (zc.d_2) continuation);
        return result == ad.a_2.COROUTINE_SUSPENDED ? result : vc.s_2.a;
    }

    /**
     * isProCoinsQuantity is the only Integer key. Its writer boxes the int to match.
     */
    public static final class GooglePlayBillingPreferenceKeys {
        public static final y0.e_2.a_2<Boolean> isProWeekly = new y0.e_2.a_2<>("IS_PRO_WEEKLY");
        public static final y0.e_2.a_2<Boolean> isProMonthly = new y0.e_2.a_2<>("IS_PRO_MONTHLY");
        public static final y0.e_2.a_2<Boolean> isProCoins = new y0.e_2.a_2<>("IS_PRO_COINS");
        public static final y0.e_2.a_2<Integer> isProCoinsQuantity = new y0.e_2.a_2<>("IS_PRO_COINS_QUANTITY");
    }
}
