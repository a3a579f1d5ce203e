// Stand-in for part of MPAndroidChart: a chart's touch state.
package com.github.mikephil.charting.listener;

/** lastHighlighted is the last highlighted point; this stand-in handles no gestures, so only callers set it. */
public final class ChartTouchListener {
    public Object lastHighlighted;
}
