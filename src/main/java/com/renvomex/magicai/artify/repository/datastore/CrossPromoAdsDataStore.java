package com.renvomex.magicai.artify.repository.datastore;

import android.content.Context;

import serializer.CrossPromoAdsSerializer;

/**
 * Each instance passes "artify_cross_promo_ads.json" with CrossPromoAdsSerializer.INSTANCE to
 * z5.a_2.k. The name appears in no other store.
 */
public final class CrossPromoAdsDataStore {
    public final Context context;
    public final t0.c_2 crossPromoAdsDataStore;
    public static final nd.e_2<Object>[] delegates;

    // Property reference handed to the data store delegate.
    static {
        nd.e_2[] references = new nd.e_2[1];
        references[0] = new hd.o_2(CrossPromoAdsDataStore.class);
        delegates = references;
    }

    public CrossPromoAdsDataStore(Context context) {
        this.context = context;
        this.crossPromoAdsDataStore = z5.a_2.k("artify_cross_promo_ads.json", CrossPromoAdsSerializer.INSTANCE);
    }


}
