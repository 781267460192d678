package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import app.ads.bridge.AdBridge;

/** Stand-in for the ads SDK's CSI (latency ping) reporter. */
public final class CsiReporter {
    public final BlockingQueue<CsiEntry> queue = new LinkedBlockingQueue<>();
    public final LinkedHashMap<String, String> baseParams = new LinkedHashMap<>();
    public final List<Map<String, String>> sent = new ArrayList<>();

    public LinkedHashMap<String, String> mergeParams(Map<String, String> base, Map<String, String> entry) {
        LinkedHashMap<String, String> merged = new LinkedHashMap<>(base);
        merged.putAll(entry);
        return merged;
    }

    public void report(Map<String, String> params, AdBridge event) {
        LinkedHashMap<String, String> report = new LinkedHashMap<>(params);
        report.put("action", (String) event.owner);
        synchronized (sent) {
            sent.add(report);
        }
    }
}
