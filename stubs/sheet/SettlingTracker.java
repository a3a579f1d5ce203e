// Stand-in for a renamed side-sheet settle runnable holder; TaskRunnable (kind 11) runs one settle
// step for it.
package sheet;

import android.view.View;

import app.ui.TaskRunnable;

public final class SettlingTracker {
    /** The SideSheetBehavior being settled. */
    public final Object behavior;
    private final View view;
    public int targetState;
    /** Whether a settle step is already posted. */
    public boolean settlePending;

    public SettlingTracker(Object behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    /** Posts the next settle step toward state unless one is already pending. */
    public void continueSettlingToState(int state) {
        targetState = state;
        if (!settlePending) {
            settlePending = true;
            view.postOnAnimation(new TaskRunnable(11, this));
        }
    }
}
