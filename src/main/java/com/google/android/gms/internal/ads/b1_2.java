package com.google.android.gms.internal.ads;

import kotlin.ResultKt;

/** The app's constants and the coroutine helper its compiled suspend lambdas call. */
public final class b1_2 {
    /** The image-API key sent with every request: the `artify.api.key` setting. */
    public static String E = System.getProperty("artify.api.key", "");

    private b1_2() {
    }

    /** Rethrows a failed coroutine result (first statement of every compiled invokeSuspend). */
    public static void G(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
