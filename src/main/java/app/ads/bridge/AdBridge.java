package app.ads.bridge;

import android.os.RemoteException;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.gms.internal.ads.a51;
import com.google.android.gms.internal.ads.e6_2;
import com.google.android.gms.internal.ads.f6_2;
import com.google.android.gms.internal.ads.k20;
import com.google.android.gms.internal.ads.mu;
import com.google.android.gms.internal.ads.mv;
import com.google.android.gms.internal.ads.nh1;
import com.google.android.gms.internal.ads.nt;
import com.google.android.gms.internal.ads.o8_2;
import com.google.android.gms.internal.ads.p4_2;
import com.google.android.gms.internal.ads.sc2;
import com.google.android.gms.internal.ads.sd1;
import com.google.android.gms.internal.ads.tc2;
import com.google.android.gms.internal.ads.vl2;
import com.google.android.gms.internal.ads.yi1;
import com.google.android.gms.internal.ads.yu;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Two-field holder whose constructors put different types into owner and state. Each interface
 * method casts both fields to the types its matching constructor stored, so calling it on an
 * instance built by another constructor throws ClassCastException.
 */
public final class AdBridge implements com.google.android.gms.internal.ads.g_2, d5.e_2, a51, retrofit2.Converter {

    public final Object owner;
    public final Object state;

    public AdBridge(yu listener, nt adapter) {
        this.owner = listener;
        this.state = adapter;
    }

    public AdBridge(Object first, Object second) {
        this.owner = first;
        this.state = second;
    }

    public AdBridge(nh1 timestampAdjuster) {
        this.owner = timestampAdjuster;
        // A new sd1 per instance serves as the reusable search buffer for d() and b().
        this.state = new sd1();
    }

    public AdBridge(p4_2 flags, SparseArray values) {
        this.owner = flags;
        SparseBooleanArray flagArray = flags.a;
        // Sized to the flag count, with one entry copied for each flag index.
        SparseArray filtered = new SparseArray(flagArray.size());
        for (int i = 0; i < flagArray.size(); i++) {
            int key = flags.a(i);
            sc2 value = (sc2) values.get(key);
            // Throws NullPointerException when values has no entry for a flag key, so every
            // flagged key must be present.
            value.getClass();
            filtered.append(key, value);
        }
        this.state = filtered;
    }

    public AdBridge(vl2 outer, o8_2 inner) {
        // The assignment is crossed: outer goes to state and inner goes to owner.
        this.state = outer;
        this.owner = inner;
    }

    public AdBridge() {
        this.owner = new ConcurrentHashMap();
        this.state = new AtomicInteger(0);
    }

    @Override
    public final Object convert(Object value) throws java.io.IOException {
        okhttp3.ResponseBody body = (okhttp3.ResponseBody) value;
        com.google.gson.Gson parserFactory = (com.google.gson.Gson) this.owner;
        java.io.Reader charReader = body.charStream();
        // The reader is created once and cached on the body, so later reads reuse it.
        parserFactory.getClass();
        com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(charReader);
        jsonReader.setLenient(false);
        Object result;
        try {
            result = ((com.google.gson.TypeAdapter) this.state).read(jsonReader);
            // Rejects input with content after the first value. The finally block still closes the
            // body, also when parsing throws.
            if (jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                throw new com.google.gson.JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            body.close();
        }
        return result;
    }

    // Scans the stream for pack headers and locates the pack closest to the target timestamp.
    @Override
    public final com.google.android.gms.internal.ads.f_2 d(com.google.android.gms.internal.ads.i_2 input, long targetTimestamp) {
        long startPosition = input.d;
        // The search window is at most 20000 bytes and shrinks near the end. For example, a start
        // of 0 and a length of 5000 gives 5000.
        int bytesToSearch = (int) Math.min(20000L, input.c - startPosition);
        sd1 buffer = (sd1) this.state;
        buffer.b(bytesToSearch);
        input.C(buffer.a, 0, bytesToSearch, false);
        int lastPackEnd = -1;
        int lastPackStart = -1;
        // Long.MIN_VALUE + 1 marks that no pack timestamp has been seen yet.
        long lastTimestamp = -9223372036854775807L;
        while (true) {
            int limit = buffer.c;
            int position = buffer.b;
            if (limit - position < 4) {
                // Fewer than four bytes cannot hold a start code, so the scan ends here.
                return lastTimestamp != -9223372036854775807L
                        ? new com.google.android.gms.internal.ads.f_2(-2, lastTimestamp, startPosition + lastPackEnd)
                        : com.google.android.gms.internal.ads.f_2.d;
            }
            // 442 is the pack start code
            if (e6_2.e(position, buffer.a) != 442) {
                // Not a pack start, so advance one byte and retry. This also finds unaligned start
                // codes.
                buffer.f(1);
                continue;
            }
            buffer.f(4);
            long clockReference = f6_2.a(buffer);
            if (clockReference != -9223372036854775807L) {
                long packTimestamp = ((nh1) this.owner).b(clockReference);
                long offset;
                if (packTimestamp > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        // The first usable pack is already past the target, so its own timestamp
                        // and the window start are returned.
                        return new com.google.android.gms.internal.ads.f_2(-1, packTimestamp, startPosition);
                    }
                    offset = lastPackStart;
                    return com.google.android.gms.internal.ads.f_2.a(startPosition + offset);
                }
                // A pack within 100000 below the target is close enough to seek to directly.
                if (100000L + packTimestamp > targetTimestamp) {
                    offset = buffer.b;
                    return com.google.android.gms.internal.ads.f_2.a(startPosition + offset);
                }
                // Remember this pack as the latest one not past the target.
                lastPackStart = buffer.b;
                lastTimestamp = packTimestamp;
            }
            int packLimit = buffer.c;
            skipPack: {
                truncated: {
                    if (packLimit - buffer.b >= 10) {
                        buffer.f(9);
                        // The low three bits give a stuffing length from 0 to 7.
                        int stuffingLength = buffer.l() & 7;
                        if (buffer.c - buffer.b >= stuffingLength) {
                            buffer.f(stuffingLength);
                            int headerLimit = buffer.c;
                            int headerPosition = buffer.b;
                            if (headerLimit - headerPosition >= 4) {
                                // 443 is the system header start code
                                if (e6_2.e(headerPosition, buffer.a) == 443) {
                                    buffer.f(4);
                                    int headerLength = buffer.o();
                                    if (buffer.c - buffer.b < headerLength) {
                                        // The header runs past the buffered bytes, so the scan
                                        // jumps to packLimit and ends.
                                        break truncated;
                                    }
                                    buffer.f(headerLength);
                                }
                                // Skip the packets of this pack until the next pack, end code or a non-start code
                                while (true) {
                                    int packetLimit = buffer.c;
                                    int packetPosition = buffer.b;
                                    if (packetLimit - packetPosition < 4) {
                                        break skipPack;
                                    }
                                    int startCode = e6_2.e(packetPosition, buffer.a);
                                    // The top 24 bits must be 0x000001 for a start code. A new
                                    // pack or an end code also ends this pack.
                                    if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                        break skipPack;
                                    }
                                    buffer.f(4);
                                    if (buffer.c - buffer.b < 2) {
                                        break;
                                    }
                                    int packetLength = buffer.o();
                                    // Clamped so that an oversized packet length stops at the
                                    // limit and never goes past it.
                                    buffer.e(Math.min(buffer.c, buffer.b + packetLength));
                                }
                            }
                        }
                    }
                }
                buffer.e(packLimit);
            }
            // Recorded so a miss can report the position just past the last parsed pack.
            lastPackEnd = buffer.b;
        }
    }

    @Override
    public final void b() {
        // Drops the search bytes by resetting the buffer to yi1.f at offset 0.
        sd1 buffer = (sd1) this.state;
        byte[] empty = yi1.f;
        int length = empty.length;
        buffer.c(0, empty);
    }

    @Override
    public final Object c(Object result) {
        mv callback;
        d5.c0_2 ad = (d5.c0_2) result;
        Object listener = this.owner;
        // A null ad is reported to the listener as a failure and yields no callback.
        if (ad == null) {
            k20.g("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((yu) listener).q("Adapter returned null.");
            } catch (RemoteException e) {
                // A RemoteException from the listener is only logged and never rethrown.
                k20.e("", e);
            }
            callback = null;
        } else {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((yu) listener).M3(new mu(ad));
            } catch (RemoteException e) {
                k20.e("", e);
            }
            // The returned callback is bound to the adapter passed to the constructor.
            callback = new mv((nt) this.state);
        }
        return callback;
    }

    @Override
    public final void e(Object value) {
        tc2 item = (tc2) value;
    }

    @Override
    public final void g(com.google.android.gms.ads.AdError error) {
        // Forwards the error's a() value to the listener. A RemoteException is only logged.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((yu) this.owner).t(error.a());
        } catch (RemoteException e) {
            k20.e("", e);
        }
    }

    public boolean isFlagSet(int i) {
        return ((p4_2) this.owner).a.get(i);
    }

}
