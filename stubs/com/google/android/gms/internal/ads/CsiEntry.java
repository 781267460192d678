package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;

import app.ads.bridge.AdBridge;

/** Stand-in for a CSI queue entry (its event, its params, their lock). */
public final class CsiEntry {
    private final AdBridge event;
    public final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    public final Object lock = new Object();

    public CsiEntry(AdBridge event) {
        this.event = event;
    }

    public AdBridge event() {
        return event;
    }
}
