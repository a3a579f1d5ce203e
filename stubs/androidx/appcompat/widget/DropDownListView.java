// Stand-in for AppCompat's drop-down list view; only the selection-hiding switch.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class DropDownListView extends ListView {
    public DropDownListView(Context context) {
        super(context);
    }

    /** Hides or shows the list's selection highlight. */
    public void setListSelectionHidden(boolean hidden) {
        getSelector().setAlpha(hidden ? 0 : 255);
        invalidate();
    }
}
