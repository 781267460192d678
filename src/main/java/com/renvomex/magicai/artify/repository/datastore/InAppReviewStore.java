package com.renvomex.magicai.artify.repository.datastore;

import android.content.Context;

import com.google.android.gms.internal.ads.bg;

public final class InAppReviewStore {

    public static final nd.e_2<Object>[] delegatedProperties;

    public final Context context;

    public final x0.c_2 dataStoreDelegate;

    // Property reference used by the delegated data store.
    static {
        hd.o_2 property = new hd.o_2(InAppReviewStore.class);
        hd.u_2.a.getClass();
        // getDataStore reads entry 0, so the array must keep this single property reference first.
        delegatedProperties = new nd.e_2[]{property};
    }

    public InAppReviewStore(Context context) {
        this.context = context;
        // All review counters live in the store named artify_in_app_review.
        this.dataStoreDelegate = bg.k("artify_in_app_review");
    }

    public final u0.j_2<y0.e_2> getDataStore(Context context) {
        // Uses the context passed in, not the one held by this instance.
        return (u0.j_2) this.dataStoreDelegate.a(context, delegatedProperties[0]);
    }

    /**
     * The strings are the stored key names; renaming one leaves counts saved under the old name
     * unread.
     */
    public static final class ReviewKeys {
        public static final y0.e_2.a_2<Integer> dislikeKey;
        public static final y0.e_2.a_2<Integer> likeKey;
        public static final y0.e_2.a_2<Integer> totalInputCounter;

        static {
            likeKey = new y0.e_2.a_2<>("LIKE");
            dislikeKey = new y0.e_2.a_2<>("DISLIKE");
            totalInputCounter = new y0.e_2.a_2<>("TOTAL_INPUT_COUNTER");
        }
    }
}
