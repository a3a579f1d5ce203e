// Stand-in for part of MPAndroidChart: one pie slice (value and label).
package com.github.mikephil.charting.data;

/** A slice keeps its value as y, so the data set's y bounds cover the slice values. */
public final class PieEntry extends Entry {
    public final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }
}
