/*
 * Reports Morse transmission progress in two hops. A runnable built with the label constructor
 * posts a copy of itself, built with the three-argument constructor, to the activity's UI thread.
 * That copy shows the percentage in the status line as a non-error status.
 */
package app.ui;

import app.callbacks.MorseCallback;

import com.raltevio.prolightfa.R;
import com.raltevio.prolightfa.morseract;

public final class ProgressRunnable implements Runnable {
    public final MorseCallback task;

    public final void run() {
        switch (taskParts) {
            case 0: {
                // The percentage is computed in float and then truncated: index 3 of max 8 gives
                // 37.5 and shows 37. With max 0 the division yields NaN or infinity, which the int
                // cast turns into 0 or Integer.MAX_VALUE.
                Object[] args = {(int) ((float) index / max * 100.0f)};
                morseract activity = (morseract) task.owner;
                String string = activity.getString(R.string.trans_progress, args);
                activity.showStatus(string, false);
                return;
            }
            default: {
                // Only the field values are passed on; the new runnable takes mode 0 from its
                // constructor.
                ProgressRunnable progressRunnable = new ProgressRunnable(task, index, max);
                morseract activity = (morseract) task.owner;
                activity.runOnUiThread(progressRunnable);
                return;
            }
        }
    }

    public final int index;
    public final int taskParts;
    public final int max;

    public ProgressRunnable(MorseCallback task, String label, int index, int max) {
        this.taskParts = 1;
        this.task = task;
        this.index = index;
        this.max = max;
    }

    public ProgressRunnable(MorseCallback task, int index, int max) {
        this.taskParts = 0;
        this.task = task;
        this.index = index;
        this.max = max;
    }
}
