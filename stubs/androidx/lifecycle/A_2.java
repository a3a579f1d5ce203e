// Stand-in for an obfuscated AndroidX process lifecycle owner; only the counters, flags and
// registry its delayed pause/stop task (TaskRunnable kind 8) reads and sets.
package androidx.lifecycle;

public final class A_2 {
    /** Started activity count. */
    public int p;
    /** Resumed activity count. */
    public int q;
    /** Whether ON_PAUSE was sent. */
    public boolean r;
    /** Whether ON_STOP was sent. */
    public boolean s;
    public final s_2 u = new s_2();
}
