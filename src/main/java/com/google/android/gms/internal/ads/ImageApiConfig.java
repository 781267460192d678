package com.google.android.gms.internal.ads;

/** The app's image-API settings. */
public final class ImageApiConfig {
    /** The image-API key sent with every request: the `artify.api.key` setting. */
    public static String apiKey = System.getProperty("artify.api.key", "");

    private ImageApiConfig() {
    }
}
