package app.analytics;

import android.os.Handler;

/** Work that runs once on a handler after a delay; scheduling again replaces a pending run. */
public abstract class DelayedTask implements Runnable {
    public final Handler handler;

    public DelayedTask(Handler handler) {
        this.handler = handler;
    }

    /** Runs the task after delayMs, dropping any run still pending. */
    public void schedule(long delayMs) {
        // Cancelling first keeps at most one run pending for this Runnable, however often schedule
        // is called.
        cancel();
        // A negative delay is clamped to zero, so the task runs as soon as the handler reaches it.
        handler.postDelayed(this, Math.max(0L, delayMs));
    }

    /** Drops a pending run, if any. */
    public void cancel() {
        handler.removeCallbacks(this);
    }
}
