package logging;

import android.util.Log;

/**
 * The app's one error-logging helper: the caller's message prefix gets the exception's message
 * appended and is logged at error level under the caller's tag.
 */
public final class ErrorLog {
    public static void logError(Throwable error, StringBuilder prefix, String tag) {
        // The caller's builder is modified. A null message appends "null".
        prefix.append(error.getMessage());
        Log.e(tag, prefix.toString(), error);
    }
}
