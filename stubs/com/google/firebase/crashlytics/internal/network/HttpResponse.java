package com.google.firebase.crashlytics.internal.network;

/** Stand-in for Firebase Crashlytics' HttpResponse (code, body). */
public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
