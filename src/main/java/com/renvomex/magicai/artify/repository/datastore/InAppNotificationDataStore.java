package com.renvomex.magicai.artify.repository.datastore;

import android.content.Context;

import com.google.android.gms.internal.ads.bg;

/**
 * Preferences store named "artify_in_app_notification". Its three keys all hold String values.
 */
public final class InAppNotificationDataStore {
    public final Context context;
    public final x0.c_2 dataStore;


    public static final nd.e_2<Object>[] delegates;

    // Property reference handed to the preferences data store delegate.
    static {
        nd.e_2[] references = new nd.e_2[1];
        references[0] = new hd.o_2(InAppNotificationDataStore.class);
        delegates = references;
    }

    public InAppNotificationDataStore(Context context) {
        this.context = context;
        this.dataStore = bg.k("artify_in_app_notification");
    }

    /**
     * Uses the context argument, not the stored field. The caller decides which context reaches
     * delegates[0].
     */
    public final u0.j_2<y0.e_2> getDataStore(Context context) {
        return (u0.j_2) this.dataStore.a(context, delegates[0]);
    }

    public static final class InAppNotificationPreferenceKeys {
        public static final y0.e_2.a_2<String> title = new y0.e_2.a_2<>("TITLE");
        public static final y0.e_2.a_2<String> message = new y0.e_2.a_2<>("MESSAGE");
        public static final y0.e_2.a_2<String> imageUrl = new y0.e_2.a_2<>("IMAGE_URL");
    }
}
