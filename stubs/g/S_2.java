// Stand-in for an obfuscated AppCompat drop-down list view; only the selection-hiding switch.
package g;

import android.content.Context;
import android.widget.ListView;

public class S_2 extends ListView {
    public S_2(Context context) {
        super(context);
    }

    /** Hides or shows the list's selection highlight. */
    public void setListSelectionHidden(boolean hidden) {
        getSelector().setAlpha(hidden ? 0 : 255);
        invalidate();
    }
}
