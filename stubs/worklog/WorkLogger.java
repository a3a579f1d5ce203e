// Stand-in for a renamed WorkManager logger; logs through android.util.Log.
package worklog;

import android.util.Log;

public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    private WorkLogger() {
    }

    /** Returns the tag to log under for the named component. */
    public static String makeTag(String name) {
        return name;
    }

    public static WorkLogger get() {
        return INSTANCE;
    }

    /** Logs at debug level, with the first throwable if any is given. */
    public void log(String tag, String message, Throwable[] throwables) {
        if (throwables != null && throwables.length > 0) {
            Log.d(tag, message, throwables[0]);
        } else {
            Log.d(tag, message);
        }
    }
}
