package app.analytics;

import android.util.Log;

/** Analytics logger with one channel per level, written through android.util.Log. */
public final class Logger {
    public final Channel verbose;
    /** The same channel as verbose. */
    public final Channel verboseLog;
    public final Channel warnLog;

    public Logger(String tag) {
        this.verbose = new Channel(tag, Log.VERBOSE);
        // This is the same object as verbose, not a copy, so both share one tag and priority.
        this.verboseLog = verbose;
        this.warnLog = new Channel(tag, Log.WARN);
    }

    /** Writes messages at one log level. */
    public static final class Channel {
        public final String tag;
        public final int priority;

        Channel(String tag, int priority) {
            this.tag = tag;
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, tag, message);
        }

        /** Logs the message followed by the value, e.g. "Recording user engagement, ms: 1200". */
        public void log(Object value, String message) {
            // The value goes through string concatenation, so a null value prints as "null".
            Log.println(priority, tag, message + ": " + value);
        }
    }
}
