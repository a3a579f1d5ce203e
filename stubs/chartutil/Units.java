// Stand-in for part of MPAndroidChart: its unit helper (dp to px).
package chartutil;

public final class Units {
    /** Converts dp to px from the system display metrics. */
    public static float dpToPx(float dp) {
        return U0.g_2.c(dp);
    }
}
