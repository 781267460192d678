package com.renvomex.magicai.artify.repository.datastore;

import android.content.Context;

import serializer.ModelsSerializer;

/**
 * Each instance passes "artify_models.json" and ModelsSerializer.INSTANCE to z5.a_2.k. No other
 * store here uses that name.
 */
public final class ArtifyModelsDataStore {
    public final Context context;
    public final t0.c_2 modelsDataStore;
    public static final nd.e_2<Object>[] delegates;

    // Property reference handed to the data store delegate.
    static {
        nd.e_2[] references = new nd.e_2[1];
        references[0] = new hd.o_2(ArtifyModelsDataStore.class);
        delegates = references;
    }

    public ArtifyModelsDataStore(Context context) {
        this.context = context;
        this.modelsDataStore = z5.a_2.k("artify_models.json", ModelsSerializer.INSTANCE);
    }


}
