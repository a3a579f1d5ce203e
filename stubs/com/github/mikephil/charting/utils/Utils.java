// Stand-in for part of MPAndroidChart: its unit helper (dp to px from the system display metrics).
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class Utils {
    /** The system display metrics every conversion uses. */
    public static final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

    /** Converts dp to px. */
    public static float convertDpToPixel(float dp) {
        // Unlike the library, this needs no Utils.init(Context) call before converting.
        return dp * metrics.density;
    }
}
