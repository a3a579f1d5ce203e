// Stand-in for an obfuscated AppCompat list popup window; only the fields the app's listeners read:
// the list r, the popup K, the handler G and the runnable C a long press inside the popup runs.
package g;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

public class b0_2 {
    public final PopupWindow K;
    public final S_2 r;
    public final Handler G = new Handler(Looper.getMainLooper());
    /** Refreshes the popup while it is showing. */
    public final Runnable C;

    public b0_2(Context context) {
        K = new PopupWindow(context);
        r = new S_2(context);
        K.setContentView(r);
        C = () -> {
            if (K.isShowing()) {
                K.update();
            }
        };
    }
}
