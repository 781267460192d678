package m6;

import android.content.ComponentName;
import android.content.Context;

/** Stand-in for the measurement service client (v.v = its context; o = the service component it is bound to). */
public final class q5_2 {
    public final Host v;
    public ComponentName component;

    public q5_2(Context context) {
        this.v = new Host(context);
    }

    public static void o(q5_2 service, ComponentName name) {
        service.component = name;
    }

    public static final class Host {
        public final Context v;

        Host(Context context) {
            this.v = context;
        }
    }
}
