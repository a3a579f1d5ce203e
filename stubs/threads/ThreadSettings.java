// Stand-in for a renamed thread-factory setting pair; BackgroundTask (kind 4) applies both to the
// worker thread before its runnable runs.
package threads;

import android.os.StrictMode;

public final class ThreadSettings {
    /** android.os.Process thread priority. */
    public final int priority;
    /** Policy applied to the thread; null keeps the current one. */
    public final StrictMode.ThreadPolicy policy;

    public ThreadSettings(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
