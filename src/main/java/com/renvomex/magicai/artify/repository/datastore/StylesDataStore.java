package com.renvomex.magicai.artify.repository.datastore;

import android.content.Context;

import serializer.StylesSerializer;

/**
 * Shares StylesSerializer.INSTANCE with FavouriteStylesDataStore. Only the name
 * "artify_styles.json" differs between the two.
 */
public final class StylesDataStore {
    public final Context context;
    public final t0.c_2 stylesDataStore;
    public static final nd.e_2<Object>[] delegates;

    // Property reference handed to the data store delegate.
    static {
        nd.e_2[] references = new nd.e_2[1];
        references[0] = new hd.o_2(StylesDataStore.class);
        delegates = references;
    }

    public StylesDataStore(Context context) {
        this.context = context;
        this.stylesDataStore = z5.a_2.k("artify_styles.json", StylesSerializer.INSTANCE);
    }
}
