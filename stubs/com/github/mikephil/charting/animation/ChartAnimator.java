// Stand-in for part of MPAndroidChart: the animation phases a chart draws with.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Holds the X and Y phases (0..1) that the chart applies while drawing; ObjectAnimator drives
 * them through setPhaseX/setPhaseY by name, and updateListener redraws the chart each frame.
 */
public final class ChartAnimator {
    public float phaseX = 1f;
    public float phaseY = 1f;
    public final ValueAnimator.AnimatorUpdateListener updateListener;

    public ChartAnimator(View chart) {
        this.updateListener = animation -> chart.invalidate();
    }

    public void setPhaseX(float phase) {
        phaseX = phase;
    }

    /**
     * Stores any value, unlike MPAndroidChart, which clamps phases to 0..1.
     */
    public void setPhaseY(float phase) {
        phaseY = phase;
    }
}
