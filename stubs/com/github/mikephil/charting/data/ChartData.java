// Stand-in for part of MPAndroidChart: the data sets of one chart with their joint bounds.
package com.github.mikephil.charting.data;

/** Bounds span every non-empty set; they stay 0 when there is no point at all. */
public abstract class ChartData<T extends DataSet<?>> {
    public final T[] sets;
    public float xMin, xMax, yMin, yMax;

    protected ChartData(T[] sets) {
        this.sets = sets;
        // With no points the library leaves these at ±Float.MAX_VALUE instead of 0.
        boolean first = true;
        for (T set : sets) {
            if (set.points.isEmpty()) {
                continue;
            }
            xMin = first ? set.xMin : Math.min(xMin, set.xMin);
            xMax = first ? set.xMax : Math.max(xMax, set.xMax);
            yMin = first ? set.yMin : Math.min(yMin, set.yMin);
            yMax = first ? set.yMax : Math.max(yMax, set.yMax);
            first = false;
        }
    }
}
