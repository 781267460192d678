/*
 * Wraps a task so that the thread running it drops to Android background priority before running
 * the task.
 */
package app.thread;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final Runnable runnable;

    public PriorityRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // This code never restores the priority, so it stays lowered after the task returns.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}
