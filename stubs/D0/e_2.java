// Stand-in for an obfuscated AndroidX edge-to-edge helper; the "more" screen calls q(window) on
// API 30+ to draw behind transparent system bars.
package D0;

import android.graphics.Color;
import android.view.Window;

public final class e_2 {
    private e_2() {
    }

    /**
     * Lets the window's content extend under the status and navigation bars, which are cleared.
     * (These calls are deprecated on API 35, where apps are drawn edge to edge anyway.)
     */
    @SuppressWarnings("deprecation")
    public static void q(Window window) {
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
