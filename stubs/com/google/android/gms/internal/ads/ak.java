package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import app.ads.bridge.AdBridge;

/** Stand-in for the ads SDK's CSI (latency ping) reporter: a = queue, b = base params, a(..) = merge, b(..) = report. */
public final class ak {
    public final BlockingQueue<jk> a = new LinkedBlockingQueue<>();
    public final LinkedHashMap<String, String> b = new LinkedHashMap<>();
    public final List<Map<String, String>> sent = new ArrayList<>();

    public LinkedHashMap<String, String> a(Map<String, String> base, Map<String, String> entry) {
        LinkedHashMap<String, String> merged = new LinkedHashMap<>(base);
        merged.putAll(entry);
        return merged;
    }

    public void b(Map<String, String> params, AdBridge event) {
        LinkedHashMap<String, String> report = new LinkedHashMap<>(params);
        report.put("action", (String) event.owner);
        synchronized (sent) {
            sent.add(report);
        }
    }
}
