// Stand-in for part of MPAndroidChart: its easing curves.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {
    /** An easing curve for chart animations. */
    public interface EasingFunction extends TimeInterpolator {
    }

    /** Cubic ease in-out: slow start, fast middle, slow end. */
    public static final EasingFunction EaseInOutCubic = t -> t < 0.5f
            ? 4f * t * t * t
            : 1f - (float) Math.pow(-2f * t + 2f, 3) / 2f;
}
