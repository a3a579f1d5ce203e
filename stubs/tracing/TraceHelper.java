// Stand-in for a renamed tracing helper; callers read its state before using android.os.Trace.
package tracing;

public final class TraceHelper {
    /** Tracing mode; 0 means plain android.os.Trace sections. */
    public static int state;

    private TraceHelper() {
    }
}
