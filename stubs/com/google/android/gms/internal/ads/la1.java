package com.google.android.gms.internal.ads;

/** Stand-in for Firebase Crashlytics' HttpResponse (code, body). */
public final class la1 {
    public final int code;
    public final String body;

    public la1(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
