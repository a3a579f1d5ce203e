package app.analytics;

import android.os.Handler;

/** Work that runs once on a handler after a delay; scheduling again replaces a pending run. */
public abstract class DelayedTask {
    private final Handler handler;
    private final Runnable runner = this::run;

    protected DelayedTask(Handler handler) {
        this.handler = handler;
    }

    /** The work to do when the delay has passed. */
    protected abstract void run();

    /** Runs the task after delayMs, dropping any run still pending. */
    public void schedule(long delayMs) {
        cancel();
        handler.postDelayed(runner, Math.max(0L, delayMs));
    }

    /** Drops a pending run, if any. */
    public void cancel() {
        handler.removeCallbacks(runner);
    }
}
