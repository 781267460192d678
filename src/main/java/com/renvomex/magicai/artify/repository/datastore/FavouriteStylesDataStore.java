package com.renvomex.magicai.artify.repository.datastore;

import android.content.Context;

import serializer.StylesSerializer;

/**
 * Uses StylesSerializer.INSTANCE like StylesDataStore. Only the name
 * "artify_favourite_styles.json" sets the two apart.
 */
public final class FavouriteStylesDataStore {
    public final Context context;
    public final t0.c_2 favouriteStylesDataStore;
    public static final nd.e_2<Object>[] delegates;

    // Property reference handed to the data store delegate.
    static {
        nd.e_2[] references = new nd.e_2[1];
        references[0] = new hd.o_2(FavouriteStylesDataStore.class);
        delegates = references;
    }

    public FavouriteStylesDataStore(Context context) {
        this.context = context;
        this.favouriteStylesDataStore = z5.a_2.k("artify_favourite_styles.json", StylesSerializer.INSTANCE);
    }
}
