/*
 * Runs one of several unrelated jobs on whatever thread executes it, chosen by kind: kinds 0
 * through 7 each cast payload to their own type, and any other value binds the measurement
 * service. The constructors only store kind and payload, so a payload of the wrong type for its
 * kind fails with ClassCastException when run, not when built. Kind 1 loops until interrupted, so
 * it needs a thread of its own; the other kinds return after one step.
 */
package app.ads.bridge;

import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.CsiEntry;
import com.google.android.gms.internal.ads.CsiReporter;
import com.google.android.gms.internal.ads.ExoPlayer;
import com.google.android.gms.internal.ads.PlayerHolder;
import com.google.android.gms.internal.ads.VideoPlayerHost;
import com.google.android.gms.internal.ads.VolumeState;
import com.google.android.gms.internal.ads.er0;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.ads.wu0;
import com.google.android.gms.measurement.internal.MeasurementServiceClient;
import com.google.android.gms.measurement.internal.MeasurementServiceConnection;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class TaskDispatcher implements Runnable {

    public final int kind;
    public final Object payload;

    public TaskDispatcher(int type, Object data) {
        this.kind = type;
        this.payload = data;
    }

    /**
     * Fixes kind 7, the app set ID expiry check, for this payload.
     */
    public TaskDispatcher(d6.g_2 info) {
        this.kind = 7;
        this.payload = info;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ConfigSnapshot config = (ConfigSnapshot) this.payload;
                // Fails fast on a null payload before its field is read.
                Objects.requireNonNull(config);
                y4.r_2.A.m.a(config.a);
                break;
            }
            case 1: {
                CsiReporter reporter = (CsiReporter) this.payload;
                // Each pass blocks on take() until an entry arrives; only an interrupt ends the
                // loop, after logging.
                while (true) {
                    try {
                        CsiEntry entry = (CsiEntry) reporter.queue.take();
                        AdBridge event = entry.event();
                        String label = (String) event.owner;
                        // Entries whose event label is null or empty are dropped without
                        // reporting.
                        if (!TextUtils.isEmpty(label)) {
                            LinkedHashMap baseParams = reporter.baseParams;
                            LinkedHashMap entryParams;
                            // The entry's params are read while holding its lock, after briefly
                            // acquiring and releasing the monitor of y4.r_2.A.g.a.
                            synchronized (entry.lock) {
                                synchronized (y4.r_2.A.g.a) {
                                }
                                entryParams = entry.params;
                            }
                            // Base params and the entry's params are merged into one map for each
                            // report.
                            reporter.report(reporter.mergeParams(baseParams, entryParams), event);
                        }
                    } catch (InterruptedException e) {
                        AdsLog.warn("CsiReporter:reporter interrupted", e);
                        return;
                    }
                }
            }
            case 2: {
                ((sr) this.payload).d();
                break;
            }
            case 3: {
                VideoPlayerHost host = (VideoPlayerHost) this.payload;
                boolean muted = host.volumeState.muted;
                VolumeState volumeState = host.volumeState;
                // Volume is 0 when muted or when audio is not allowed; otherwise it is
                // volumeState.volume.
                float f = muted ? 0.0f : volumeState.volume;
                // For example, unmuted with volume 0.5 gives 0.5, but this becomes 0 when
                // audioAllowed is false.
                if (!volumeState.audioAllowed) {
                    f = 0.0f;
                }
                PlayerHolder playerHolder = host.playerHolder;
                // With no holder only a warning is logged; with a holder but no player yet,
                // nothing happens.
                if (playerHolder != null) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ExoPlayer player = playerHolder.player;
                        if (player != null) {
                            player.setVolume(f);
                        }
                    } catch (IOException e) {
                        AdsLog.warn("", e);
                    }
                } else {
                    AdsLog.warn("Trying to set volume before player is initialized.");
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
                // The work is not done on this thread but posted to the executor returned by
                // target.v.a().
                target.v.a().execute(new s5.r_2(5, target));
                break;
            }
            case 7: {
                d6.g_2 store = (d6.g_2) this.payload;
                // The last-used time defaults to -1 when none is stored, which turns expiry off.
                long lastUsedTime = store.a.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
                long expiryTime;
                if (lastUsedTime != -1L) {
                    // 390 days after the last use
                    expiryTime = lastUsedTime + 33696000000L;
                } else {
                    expiryTime = -1L;
                }
                Context context = store.a;
                // For example, a time stored 390 days and one millisecond ago is expired, so both
                // the ID and its time are removed.
                if (expiryTime != -1 && System.currentTimeMillis() > expiryTime) {
                    // Each removal is committed synchronously on its own; a failed commit is
                    // logged and does not stop the second removal.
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
                // Reached for every kind outside 0 to 7, negatives included.
                MeasurementServiceConnection connection = (MeasurementServiceConnection) this.payload;
                MeasurementServiceClient service = connection.client;
                Context context = service.host.context;
                Objects.requireNonNull(connection.client.host);
                // Binds the client to the measurement service component, named within its host's
                // context.
                MeasurementServiceClient.bind(service, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                break;
            }
        }
    }
}
