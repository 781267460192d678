package ka;

import java.util.concurrent.TimeUnit;

/** Stand-in for Firebase Performance's Timer: v = wall-clock micros at start, a() = micros since start. */
public class i_2 {
    public final long v = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    private final long start = System.nanoTime();

    public long a() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - start);
    }
}
