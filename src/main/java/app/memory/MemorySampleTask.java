package app.memory;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

/**
 * Memory Sample Task to collect memory samples.
 *
 * This task is used by MemoryMetricsCollector to
 * collect and store memory Metrics Samples.
 *
 */
public final class MemorySampleTask implements Runnable {

    public final MemoryMetricsCollector collector;
    public final Timer sampleSource;

    /**
     * Constructor.
     *
     * @param collector The memory metrics collector.
     * @param sampleSource The timer the sample time is taken from.
     */
    public MemorySampleTask(MemoryMetricsCollector collector, Timer sampleSource) {
        this.collector = collector;
        this.sampleSource = sampleSource;
    }

    /**
     * Store Memory Sample.
     */
    @Override
    public final void run() {
        // This runs on the collector's single executor thread. The queue is concurrent so other
        // threads can drain it while samples are added.
        // build a Memory Metric Sample
        AndroidMemoryReading metricSample = collector.buildMetricSample(sampleSource);

        // Check if the build was successful
        if (metricSample != null) {

            // Add sample to the Metric Samples collection
            collector.metricsQueue.add(metricSample);
        }
    }
}
