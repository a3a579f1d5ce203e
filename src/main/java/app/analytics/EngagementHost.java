package app.analytics;

/** Owner of engagement recording: it runs on one worker thread once a runtime is attached. */
public final class EngagementHost {
    public final Thread workerThread;
    /** The runtime in use; null until attached. */
    public MeasurementRuntime runtime;

    public EngagementHost(Thread workerThread) {
        this.workerThread = workerThread;
    }

    /** Throws IllegalStateException when called off the worker thread. */
    public void checkOnWorkerThread() {
        // This compares thread identity with the thread given at construction. A null workerThread
        // makes every call throw.
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** Throws IllegalStateException when no runtime is attached yet. */
    public void checkInitialized() {
        if (runtime == null) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
