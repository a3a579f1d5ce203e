// Stand-in for a renamed view-drag helper; only the settle step that the side sheet's settling
// task calls.
package drag;

import android.content.Context;
import android.widget.OverScroller;

public final class DragHelper {
    private final OverScroller scroller;

    public DragHelper(Context context) {
        this.scroller = new OverScroller(context);
    }

    /** Advances a running settle animation; returns true while it is still moving. */
    public boolean continueSettling() {
        return scroller.computeScrollOffset();
    }
}
