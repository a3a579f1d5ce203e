// Stand-in for part of MPAndroidChart: its unit helper (dp to px from the system display metrics).
package U0;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class g_2 {
    /** The system display metrics every conversion uses. */
    public static final DisplayMetrics a = Resources.getSystem().getDisplayMetrics();

    /** Converts dp to px. */
    public static float c(float dp) {
        return dp * a.density;
    }
}
