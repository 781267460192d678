package app.memory;

import android.annotation.SuppressLint;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.util.Utils;
import com.google.firebase.perf.v1.AndroidMemoryReading;
import com.google.protobuf.GeneratedMessageLite;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Memory Metrics Collector to collect and store memory samples.
 *
 * This class is responsible for starting memory collection and storing collected samples.
 */
public final class MemoryMetricsCollector {

    public static final performance.log.PerformanceLogger logger = performance.log.PerformanceLogger.getInstance();

    public final ScheduledExecutorService executor;

    public ScheduledFuture collectionTask;

    public long intervalMillis;

    public final ConcurrentLinkedQueue<AndroidMemoryReading> metricsQueue;

    public final Runtime runtime;

    @SuppressLint("ThreadPoolCreation")
    public MemoryMetricsCollector() {

        this.collectionTask = null;
        // -1 means collection has not been started; startCollecting overwrites it with the
        // requested interval.
        this.intervalMillis = -1;
        // One thread, so samples run one after another and never overlap.
        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.metricsQueue = new ConcurrentLinkedQueue();
        this.runtime = Runtime.getRuntime();

    }

    /**
     * Build a Memory Metric sample.
     *
     * @param sampleSource The timer the sample time is taken from.
     * @return The built memory metric sample, or null without a timer.
     */
    public final AndroidMemoryReading buildMetricSample(Timer sampleSource) {
        if (sampleSource == null) {
            return null;
        }

        long time = sampleSource.getMicros() + sampleSource.getDurationMicros();
        GeneratedMessageLite.Builder sampleBuilder = AndroidMemoryReading.newBuilder();

        sampleBuilder.copyOnWrite();
        AndroidMemoryReading.setClientTimeUs((AndroidMemoryReading) sampleBuilder.instance, time);
        // Used heap in kilobytes
        int memoryKb = Utils.saturatedIntCast((runtime.totalMemory() - runtime.freeMemory()) / 1024L);
        // For example, 48 MiB total and 16 MiB free gives (50331648 - 16777216) / 1024 = 32768 KB.
        // saturatedIntCast turns that long into the stored int.
        sampleBuilder.copyOnWrite();
        AndroidMemoryReading.setUsedAppJavaHeapMemoryKb((AndroidMemoryReading) sampleBuilder.instance, memoryKb);

        return (AndroidMemoryReading) sampleBuilder.build();
    }

    /**
     * Start Collecting memory metrics samples at a specific Interval.
     *
     * @param interval Interval between consecutive collected samples in milliseconds.
     * @param sampleSource The timer the sample time is taken from.
     */
    public final synchronized void startCollecting(long interval, Timer sampleSource) {
        // The interval is stored even if scheduling is rejected below. An interval of zero or less
        // makes scheduleAtFixedRate throw IllegalArgumentException, which is not caught here.
        this.intervalMillis = interval;

        // The initial delay of 0 takes the first sample at once. A task from an earlier call is
        // cancelled first, so only one collects at a time and collectionTask is always that one.
        if (this.collectionTask != null) {
            this.collectionTask.cancel(false);
        }
        try {
            // Try starting memory metrics collection.
            this.collectionTask = this.executor.scheduleAtFixedRate(
                    new MemorySampleTask(this, sampleSource),
                    0L,
                    interval,
                    TimeUnit.MILLISECONDS
            );

        } catch (RejectedExecutionException e) {
            // Rejection is only logged, and collectionTask keeps its earlier, cancelled value.
            logger.warn("Unable to start collecting Memory Metrics: " + e.getMessage());
        }
    }
}
