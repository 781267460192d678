package com.google.android.gms.measurement.internal;

import android.content.ComponentName;
import android.content.Context;

/** Stand-in for the measurement service client (bind = the service component it is bound to). */
public final class MeasurementServiceClient {
    public final Host host;
    public ComponentName component;

    public MeasurementServiceClient(Context context) {
        this.host = new Host(context);
    }

    public static void bind(MeasurementServiceClient service, ComponentName name) {
        service.component = name;
    }

    public static final class Host {
        public final Context context;

        Host(Context context) {
            this.context = context;
        }
    }
}
