// Stand-in for AndroidX's ProcessLifecycleOwner (lifecycle-process); only the counters, flags and
// registry its delayed pause/stop task (TaskRunnable kind 8) reads and sets.
package androidx.lifecycle;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    /** Started activity count. */
    public int startedCounter;
    /** Resumed activity count. */
    public int resumedCounter;
    /** Whether ON_PAUSE was sent. */
    public boolean pauseSent;
    /** Whether ON_STOP was sent. */
    public boolean stopSent;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
