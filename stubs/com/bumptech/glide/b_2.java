package com.bumptech.glide;

import android.content.Context;

/** Stands in for Glide's renamed static entry: d = Glide.with(Context). */
public final class b_2 {
    private b_2() {
    }

    public static RequestManager d(Context context) {
        return Glide.with(context);
    }
}
