package app.ads.bridge;

import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.ads.ak;
import com.google.android.gms.internal.ads.er0;
import com.google.android.gms.internal.ads.h40;
import com.google.android.gms.internal.ads.jk;
import com.google.android.gms.internal.ads.k20;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.m40;
import com.google.android.gms.internal.ads.pc2;
import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.ads.v50;
import com.google.android.gms.internal.ads.wu0;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Objects;

import m6.p5_2;
import m6.q5_2;

/**
 * Runs one action chosen by kind. The payload must have the type that kind casts to, or
 * ClassCastException follows. Kinds outside 0 to 7 take the default branch.
 */
public final class TaskDispatcher implements Runnable {

    public final int kind;
    public final Object payload;

    public TaskDispatcher(int type, Object data) {
        this.kind = type;
        this.payload = data;
    }

    public TaskDispatcher(d6.g_2 info) {
        // This constructor always selects the app set ID expiry check.
        this.kind = 7;
        this.payload = info;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ConfigSnapshot config = (ConfigSnapshot) this.payload;
                Objects.requireNonNull(config);
                y4.r_2.A.m.a(config.a);
                break;
            }
            case 1: {
                ak reporter = (ak) this.payload;
                // Blocks on the queue forever. Only an interrupt ends the loop, and it ends the
                // task.
                while (true) {
                    try {
                        jk entry = (jk) reporter.a.take();
                        AdBridge event = entry.a();
                        String label = (String) event.owner;
                        // Entries with a null or empty label are dropped without being reported.
                        if (!TextUtils.isEmpty(label)) {
                            LinkedHashMap baseParams = reporter.b;
                            LinkedHashMap entryParams;
                            synchronized (entry.c) {
                                synchronized (y4.r_2.A.g.a) {
                                }
                                entryParams = entry.b;
                            }
                            reporter.b(reporter.a(baseParams, entryParams), event);
                        }
                    } catch (InterruptedException e) {
                        k20.h("CsiReporter:reporter interrupted", e);
                        return;
                    }
                }
            }
            case 2: {
                ((sr) this.payload).d();
                break;
            }
            case 3: {
                m40 host = (m40) this.payload;
                boolean muted = host.w.e;
                h40 volumeState = host.w;
                // Volume is 0 when muted or when volumeState.c is false; otherwise it is
                // volumeState.f.
                float f = muted ? 0.0f : volumeState.f;
                if (!volumeState.c) {
                    f = 0.0f;
                }
                v50 playerHolder = host.C;
                if (playerHolder != null) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        pc2 player = playerHolder.D;
                        // If the holder exists but has no player yet, the volume is silently not
                        // applied.
                        if (player != null) {
                            player.x(f);
                        }
                    } catch (IOException e) {
                        k20.h("", e);
                    }
                } else {
                    k20.g("Trying to set volume before player is initialized.");
                }
                break;
            }
            case 4: {
                ((er0) this.payload).a();
                break;
            }
            case 5: {
                ((wu0) this.payload).a();
                break;
            }
            case 6: {
                kb1 target = (kb1) this.payload;
                // The work is handed to target's executor instead of running on this thread.
                target.v.a().execute(new s5.r_2(5, target));
                break;
            }
            case 7: {
                d6.g_2 store = (d6.g_2) this.payload;
                long lastUsedTime = store.a.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
                long expiryTime;
                // -1 means no last-use time is stored, so nothing expires.
                if (lastUsedTime != -1L) {
                    // 390 days after the last use
                    expiryTime = lastUsedTime + 33696000000L;
                } else {
                    expiryTime = -1L;
                }
                Context context = store.a;
                // The comparison is strict, so the ID is kept at exactly the expiry time. For a
                // last use at 1000 ms, it is cleared from 33696001001 ms on.
                if (expiryTime != -1 && System.currentTimeMillis() > expiryTime) {
                    // Each key is removed with its own commit. A failed commit is only logged and
                    // does not stop the other removal.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID generated for App ".concat(String.valueOf(context.getPackageName())));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID last used time for App ".concat(String.valueOf(context.getPackageName())));
                    }
                }
                break;
            }
            default: {
                p5_2 connection = (p5_2) this.payload;
                q5_2 service = connection.c;
                Context context = service.v.v;
                Objects.requireNonNull(connection.c.v);
                // Binds to the measurement service component using the service's own context.
                q5_2.o(service, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                break;
            }
        }
    }
}
