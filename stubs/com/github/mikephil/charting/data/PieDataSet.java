// Stand-in for part of MPAndroidChart: a pie data set and its drawing options.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * xValuePosition / yValuePosition: 0 draws labels / values inside the slice, 1 outside on a
 * value line. selectionShift is kept as free space around the pie.
 */
public final class PieDataSet extends DataSet<PieEntry> {
    public float sliceSpace;
    public float selectionShift = Utils.convertDpToPixel(18f);
    public int xValuePosition;
    public int yValuePosition;
    public int valueLineColor = Color.BLACK;
    public float valueLineWidth = 1f;
    public float valueLinePart1OffsetPercentage = 75f;
    public float valueLinePart1Length = 0.3f;
    public float valueLinePart2Length = 0.4f;
    public boolean valueLineVariableLength = true;

    public PieDataSet(String label, List<PieEntry> slices) {
        super(label, slices);
    }
}
