// Stand-in for Material's SideSheetBehavior; only the drag helper, the state and the state setter
// that the settling task (TaskRunnable kind 11) uses.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public static final int STATE_SETTLING = 2;

    /** Drag helper while the sheet is attached; null otherwise. */
    public DragHelper viewDragHelper;
    /** Current state. */
    public int state;

    /** Sets the current state. */
    public void setStateInternal(int state) {
        this.state = state;
    }
}
