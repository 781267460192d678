/*
 * Packs two references into one object that fills several unrelated callback roles: a Gson
 * response body converter, a program stream timestamp seeker, a mediation ad load callback and a
 * flag lookup. Which role works depends on the constructor used, since each interface method casts
 * owner and state to the types its role expects and throws ClassCastException otherwise. In the
 * seeker role, state is a reusable byte buffer that searchForTimestamp fills and onSeekFinished
 * empties.
 */
package app.ads.bridge;

import android.os.RemoteException;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.EventTime;
import com.google.android.gms.internal.ads.ExtractorInput;
import com.google.android.gms.internal.ads.FlagSet;
import com.google.android.gms.internal.ads.LoadedMediationAd;
import com.google.android.gms.internal.ads.MediationAdCallback;
import com.google.android.gms.internal.ads.MediationAdWrapper;
import com.google.android.gms.internal.ads.MediationAdapterWrapper;
import com.google.android.gms.internal.ads.MediationLoadListener;
import com.google.android.gms.internal.ads.ParsableByteArray;
import com.google.android.gms.internal.ads.PsBinarySearchSeeker;
import com.google.android.gms.internal.ads.PsDurationReader;
import com.google.android.gms.internal.ads.TimestampAdjuster;
import com.google.android.gms.internal.ads.TimestampSearchResult;
import com.google.android.gms.internal.ads.TimestampSeeker;
import com.google.android.gms.internal.ads.Util;
import com.google.android.gms.internal.ads.a51;
import com.google.android.gms.internal.ads.o8_2;
import com.google.android.gms.internal.ads.tc2;
import com.google.android.gms.internal.ads.vl2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdBridge implements TimestampSeeker, MediationAdLoadCallback, a51, retrofit2.Converter {

    /**
     * Holds the primary collaborator (listener, Gson, TimestampAdjuster or FlagSet, depending on
     * the constructor); state holds the second one or a value derived from it.
     */
    public final Object owner;
    public final Object state;

    public AdBridge(MediationLoadListener listener, MediationAdapterWrapper adapter) {
        this.owner = listener;
        this.state = adapter;
    }

    public AdBridge(Object first, Object second) {
        this.owner = first;
        this.state = second;
    }

    public AdBridge(TimestampAdjuster timestampAdjuster) {
        this.owner = timestampAdjuster;
        // A new ParsableByteArray per instance serves as the reusable search buffer for
        // searchForTimestamp() and onSeekFinished().
        this.state = new ParsableByteArray();
    }

    /**
     * Keeps only the EventTime entries whose keys flags.get(i) returns, appended in that order, so
     * state ends with exactly flags.size() entries.
     */
    public AdBridge(FlagSet flags, SparseArray values) {
        this.owner = flags;
        SparseBooleanArray flagArray = flags.flags;
        SparseArray filtered = new SparseArray(flagArray.size());
        for (int i = 0; i < flagArray.size(); i++) {
            int key = flags.get(i);
            EventTime value = (EventTime) values.get(key);
            // Throws NullPointerException when values has no entry for a flagged key, so every
            // flag needs a matching event.
            value.getClass();
            filtered.append(key, value);
        }
        this.state = filtered;
    }

    /**
     * Unlike the other two-argument constructors, the first argument goes to state and the second
     * to owner.
     */
    public AdBridge(vl2 outer, o8_2 inner) {
        this.state = outer;
        this.owner = inner;
    }

    /**
     * Starts with an empty concurrent map as owner and a counter at 0 as state.
     */
    public AdBridge() {
        this.owner = new ConcurrentHashMap();
        this.state = new AtomicInteger(0);
    }

    /**
     * Parses the whole body with the TypeAdapter held in state, after a null check on owner (a
     * Gson); the body is closed even when parsing throws.
     */
    @Override
    public final Object convert(Object value) throws java.io.IOException {
        okhttp3.ResponseBody body = (okhttp3.ResponseBody) value;
        com.google.gson.Gson parserFactory = (com.google.gson.Gson) this.owner;
        java.io.Reader charReader = body.charStream();
        parserFactory.getClass();
        com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(charReader);
        jsonReader.setLenient(false);
        Object result;
        try {
            result = ((com.google.gson.TypeAdapter) this.state).read(jsonReader);
            // Fails when anything other than the end of input follows the parsed value.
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
    public final TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) {
        // Peeks at most 20000 bytes from the current position, or fewer if the input ends sooner;
        // peeking does not consume the input.
        long startPosition = input.position;
        int bytesToSearch = (int) Math.min(20000L, input.length - startPosition);
        ParsableByteArray buffer = (ParsableByteArray) this.state;
        buffer.reset(bytesToSearch);
        input.peekFully(buffer.data, 0, bytesToSearch, false);
        int lastPackEnd = -1;
        int lastPackStart = -1;
        // This value marks that no pack timestamp has been seen yet in this window.
        long lastTimestamp = -9223372036854775807L;
        while (true) {
            int limit = buffer.limit;
            int position = buffer.position;
            // With under 4 bytes left no start code fits, so the search ends: if a pack was seen,
            // the result carries its timestamp and the offset after the last scanned pack,
            // otherwise no timestamp was in range.
            if (limit - position < 4) {
                return lastTimestamp != -9223372036854775807L
                        ? new TimestampSearchResult(-2, lastTimestamp, startPosition + lastPackEnd)
                        : TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
            }
            // 442 is the pack start code
            if (PsBinarySearchSeeker.peekIntAtPosition(position, buffer.data) != 442) {
                // Slides one byte at a time until a 4-byte pack start code lines up.
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long clockReference = PsDurationReader.readScrValueFromPack(buffer);
            // A pack without a readable clock reference is still skipped below but cannot end the
            // search.
            if (clockReference != -9223372036854775807L) {
                long packTimestamp = ((TimestampAdjuster) this.owner).adjustTsTimestamp(clockReference);
                long offset;
                if (packTimestamp > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        // The first pack in the window is already past the target, so this result
                        // carries that timestamp at the window start; otherwise the previous
                        // pack's recorded position is chosen below.
                        return new TimestampSearchResult(-1, packTimestamp, startPosition);
                    }
                    offset = lastPackStart;
                    return TimestampSearchResult.targetFoundResult(startPosition + offset);
                }
                // A pack within 100000 of the target counts as a hit: with target 1000000, a pack
                // at 950000 is returned here, while one at 900000 (sum exactly 1000000) is only
                // remembered and the scan goes on.
                if (100000L + packTimestamp > targetTimestamp) {
                    offset = buffer.position;
                    return TimestampSearchResult.targetFoundResult(startPosition + offset);
                }
                lastPackStart = buffer.position;
                lastTimestamp = packTimestamp;
            }
            // packLimit is the buffer limit, so every path that falls through to the end of
            // skipPack moves to the end of the window and the next loop pass returns.
            int packLimit = buffer.limit;
            skipPack: {
                truncated: {
                    if (packLimit - buffer.position >= 10) {
                        buffer.skipBytes(9);
                        // After the start code, the fixed pack header leaves 9 bytes before the
                        // stuffing byte, whose low 3 bits give 0 to 7 stuffing bytes.
                        int stuffingLength = buffer.readUnsignedByte() & 7;
                        if (buffer.limit - buffer.position >= stuffingLength) {
                            buffer.skipBytes(stuffingLength);
                            int headerLimit = buffer.limit;
                            int headerPosition = buffer.position;
                            if (headerLimit - headerPosition >= 4) {
                                // 443 is the system header start code
                                if (PsBinarySearchSeeker.peekIntAtPosition(headerPosition, buffer.data) == 443) {
                                    buffer.skipBytes(4);
                                    int headerLength = buffer.readUnsignedShort();
                                    if (buffer.limit - buffer.position < headerLength) {
                                        break truncated;
                                    }
                                    buffer.skipBytes(headerLength);
                                }
                                // Skip the packets of this pack until the next pack, end code or a non-start code
                                while (true) {
                                    int packetLimit = buffer.limit;
                                    int packetPosition = buffer.position;
                                    if (packetLimit - packetPosition < 4) {
                                        break skipPack;
                                    }
                                    int startCode = PsBinarySearchSeeker.peekIntAtPosition(packetPosition, buffer.data);
                                    // Stops at the next pack, an end code, or any word without the
                                    // 00 00 01 prefix, leaving the position on that word.
                                    if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                        break skipPack;
                                    }
                                    buffer.skipBytes(4);
                                    if (buffer.limit - buffer.position < 2) {
                                        // A packet whose length field is cut off leaves the loop
                                        // and falls through to the jump to the window end.
                                        break;
                                    }
                                    int packetLength = buffer.readUnsignedShort();
                                    // Clamps at the limit so a packet length running past the
                                    // window cannot move the position beyond the data.
                                    buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                                }
                            }
                        }
                    }
                }
                buffer.setPosition(packLimit);
            }
            // Records where this pack ended, used as the offset of the result when the window runs
            // out without a hit.
            lastPackEnd = buffer.position;
        }
    }

    @Override
    public final void onSeekFinished() {
        // Drops the search bytes by resetting the buffer to Util.EMPTY_BYTE_ARRAY at offset 0.
        ParsableByteArray buffer = (ParsableByteArray) this.state;
        byte[] empty = Util.EMPTY_BYTE_ARRAY;
        buffer.reset(0, empty);
    }

    /**
     * Reports a null ad to the listener as a failure and returns no callback; otherwise reports
     * the ad wrapped and returns a callback built over the adapter in state. A RemoteException
     * from the listener is only logged, and the return value is still produced.
     */
    @Override
    public final Object onSuccess(Object result) {
        MediationAdCallback callback;
        LoadedMediationAd ad = (LoadedMediationAd) result;
        Object listener = this.owner;
        if (ad == null) {
            AdsLog.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((MediationLoadListener) listener).onAdFailedToLoad("Adapter returned null.");
            } catch (RemoteException e) {
                AdsLog.error("", e);
            }
            callback = null;
        } else {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((MediationLoadListener) listener).onAdLoaded(new MediationAdWrapper(ad));
            } catch (RemoteException e) {
                AdsLog.error("", e);
            }
            callback = new MediationAdCallback((MediationAdapterWrapper) this.state);
        }
        return callback;
    }

    @Override
    public final void e(Object value) {
        tc2 item = (tc2) value;
    }

    /**
     * Forwards the error's a() value to the listener as the failure reason; a RemoteException is
     * logged, not rethrown.
     */
    @Override
    public final void onFailure(com.google.android.gms.ads.AdError error) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((MediationLoadListener) this.owner).onAdFailedToLoad(error.a());
        } catch (RemoteException e) {
            AdsLog.error("", e);
        }
    }

    /**
     * Works only for instances built from a FlagSet; SparseBooleanArray.get returns false for a
     * key that was never set.
     */
    public boolean isFlagSet(int i) {
        return ((FlagSet) this.owner).flags.get(i);
    }

}
