// Stand-in for Material's SideSheetBehavior; only the drag helper, the state and the state setter
// that the settling task (TaskRunnable kind 11) uses.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    /** Drag helper while the sheet is attached; null otherwise. */
    public DragHelper i;
    /** Current state; 2 means settling. */
    public int h;

    /** Sets the current state. */
    public void r(int state) {
        h = state;
    }
}
