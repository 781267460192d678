package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;

import app.ads.bridge.AdBridge;

/** Stand-in for a CSI queue entry (a = its event, b = its params, c = their lock). */
public final class jk {
    private final AdBridge event;
    public final LinkedHashMap<String, String> b = new LinkedHashMap<>();
    public final Object c = new Object();

    public jk(AdBridge event) {
        this.event = event;
    }

    public AdBridge a() {
        return event;
    }
}
