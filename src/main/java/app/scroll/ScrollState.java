package app.scroll;

import androidx.recyclerview.widget.RecyclerView;

import status.ScrollStatus;

/**
 * Scroll/selection state of a RecyclerView.
 */
public final class ScrollState {

    public int mode;    // mode
    public int extra; // extra
    public int offset;  // offset

    /** Default constructor (mode=0, extra=0, offset=0). */
    public ScrollState() {
        this.mode = 0;
        this.extra = 0;
        this.offset = 0;
    }

    // Primary constructor; note the offset comes before the extra value
    public ScrollState(int mode, int offset, int extra) {
        this.mode   = mode;
        this.extra  = extra;
        this.offset = offset;
    }

    // Constructor taking mode, extra and offset in field order; the flag is unused
    public ScrollState(int mode, int extra, int offset, boolean flag) {
        this.mode   = mode;
        this.extra  = extra;
        this.offset = offset;
    }

    // ── Factory from ScrollStatus ────────────────────────────────────────

    public static ScrollState fromStatus(ScrollStatus r) {
        // Checks run in a fixed order, so settling wins over frozen and frozen over idle; a status
        // with several flags set maps to the first match. Reordering changes the resulting mode.
        if (r.settling)
            return new ScrollState(3, 0, 0);

        if (r.frozen)
            return new ScrollState(2, 0, 0);

        if (r.idle)
            return new ScrollState(0, 0, 0);

        // Otherwise carry over the status's offset and extra values
        return new ScrollState(1, r.offset, r.extra);
    }

    /** Clears the offset; the arguments are not used. */
    public void resetOffset(androidx.recyclerview.widget.RecyclerView host, boolean nuke) {
        this.offset = 0;
    }

    /**
     * Whether the mode is 3 (settling).
     */
    public boolean isSettling() {
        // Mode 3 is what fromStatus produces for a settling status.
        return mode == 3 /* STL */;
    }

    /** Constructor that leaves all fields at zero; the argument is unused. */
    public ScrollState(int unused) {}
}
