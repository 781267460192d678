package com.google.android.gms.measurement.internal;

/** Stand-in for the measurement service connection. */
public final class MeasurementServiceConnection {
    public final MeasurementServiceClient client;

    public MeasurementServiceConnection(MeasurementServiceClient client) {
        this.client = client;
    }
}
