package app.analytics;

import android.os.Handler;
import android.os.SystemClock;

/** When it fires, records the engagement of the screen still open. */
public final class EngagementTimeout extends DelayedTask {
    public final EngagementTracker tracker;

    public EngagementTimeout(Handler handler, EngagementTracker tracker) {
        super(handler);
        this.tracker = tracker;
    }

    @Override
    public void run() {
        // Both flags are false. elapsedRealtime counts since boot, including deep sleep, so
        // wall-clock changes do not affect it.
        tracker.recordEngagement(false, false, SystemClock.elapsedRealtime());
    }
}
