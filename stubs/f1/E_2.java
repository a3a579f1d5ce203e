// Stand-in for part of Google Mobile Ads' internals: the client logger.
package f1;

import android.util.Log;

public final class E_2 {
    /** Logs a warning with its cause. */
    public static void n(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
