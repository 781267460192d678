package com.google.firebase.perf.config;

/** Stand-in for Firebase Performance's ConfigurationFlag: the device-cache key and the remote-config key (none by default). */
public abstract class ConfigurationFlag {
    public String getDeviceCacheFlag() {
        return null;
    }

    public String getRemoteConfigFlag() {
        return null;
    }
}
