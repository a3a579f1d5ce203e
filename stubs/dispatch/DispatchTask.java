// Stand-in for a renamed WorkManager dispatch runnable; ConstraintTracker.setState posts one (kind
// 1) to give each listener of a snapshot the tracker's current state.
package dispatch;

import java.util.List;

import app.constraints.ConstraintTracker;

import listeners.ConstraintListener;

public final class DispatchTask implements Runnable {
    public final ConstraintTracker tracker;
    public final List<?> listeners;
    public final int kind;

    public DispatchTask(ConstraintTracker tracker, List<?> listeners, int kind, boolean unused) {
        this.tracker = tracker;
        this.listeners = listeners;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (Object listener : listeners) {
            ((ConstraintListener) listener).onConstraintChanged(tracker.state);
        }
    }
}
