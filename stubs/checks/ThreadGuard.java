// Stand-in for Google Mobile Ads' main-thread check.
package checks;

import android.os.Looper;

public final class ThreadGuard {
    /** Throws IllegalStateException with the given message when not on the main thread. */
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
