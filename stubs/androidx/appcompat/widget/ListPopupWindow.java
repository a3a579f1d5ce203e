// Stand-in for AppCompat's list popup window; only the fields the app's listeners read: the
// drop-down list, the popup, the handler and the runnable that a long press inside the popup runs.
package androidx.appcompat.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

public class ListPopupWindow {
    public final PopupWindow popup;
    public final DropDownListView dropDownList;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Refreshes the popup while it is showing. */
    public final Runnable resizePopupRunnable;

    public ListPopupWindow(Context context) {
        popup = new PopupWindow(context);
        dropDownList = new DropDownListView(context);
        popup.setContentView(dropDownList);
        resizePopupRunnable = () -> {
            if (popup.isShowing()) {
                popup.update();
            }
        };
    }
}
