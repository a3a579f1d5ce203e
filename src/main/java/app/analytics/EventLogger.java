package app.analytics;

import android.os.Bundle;

/** Logs analytics events through the analytics logger. */
public final class EventLogger {
    public final Logger logger;

    public EventLogger(Logger logger) {
        this.logger = logger;
    }

    /** Logs an event with its origin (e.g. "auto") and parameters. */
    public void logEvent(String origin, String name, Bundle params) {
        // This only writes a verbose log line. params is appended through its string form.
        logger.verbose.log(params, "Logging event " + name + " from " + origin + ", params");
    }
}
