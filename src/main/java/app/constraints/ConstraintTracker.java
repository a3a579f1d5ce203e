/*
 * Base for trackers that hold one observed state value and notify listeners when it changes. Under
 * a single lock, setState stores a new value only when it differs and hands a snapshot of the
 * listeners to the background executor. removeListener stops tracking once the last listener
 * leaves. Subclasses supply readState, startTracking and stopTracking.
 */
package app.constraints;

import android.content.Context;

import common.QueueExecutor;
import dispatch.DispatchTask;
import executors.TaskScheduler;
import listeners.ConstraintListener;
import scheduling.ExecutorScheduler;
import worklog.WorkLogger;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class ConstraintTracker {
    public static final String TAG = WorkLogger.makeTag("ConstraintTracker");
    public final Context appContext;
    public final Object lock = new Object();
    public final LinkedHashSet listeners;
    public Object state;
    public final TaskScheduler taskExecutor;

    public ConstraintTracker(Context context, TaskScheduler taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
        this.listeners = new LinkedHashSet();
    }

    public abstract Object readState();

    public final void removeListener(ConstraintListener listener) {
        synchronized (this.lock) {
            // stopTracking runs only when this call removed the listener and left the set empty;
            // removing an unknown listener, or one of several, keeps tracking on.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(Object newState) {
        synchronized (this.lock) {
            Object oldState = this.state;
            // Null-safe equality: null to null returns early through ==, and an equal value
            // notifies no one.
            if (oldState == newState || (oldState != null && oldState.equals(newState))) {
                return;
            }
            this.state = newState;
            // The copy is taken under the lock so the task iterates a fixed list even if listeners
            // change before it runs.
            final ArrayList listenersCopy = new ArrayList(this.listeners);
            // Listeners are notified on the background executor
            ((QueueExecutor) ((ExecutorScheduler) this.taskExecutor).backgroundExecutor)
                    .execute(new DispatchTask(this, listenersCopy, 1, false));
        }
    }

    public abstract void startTracking();

    public abstract void stopTracking();
}
