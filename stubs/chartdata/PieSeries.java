// Stand-in for part of MPAndroidChart: a pie data set and its drawing options.
package chartdata;

import android.graphics.Color;

import java.util.List;

/**
 * xValuePosition / yValuePosition: 0 draws labels / values inside the slice, 1 outside on a
 * value line. selectionShift is kept as free space around the pie.
 */
public final class PieSeries extends ChartDataSet<PieSlice> {
    public float sliceSpace;
    public float selectionShift = chartutil.Units.dpToPx(18f);
    public int xValuePosition;
    public int yValuePosition;
    public int valueLineColor = Color.BLACK;
    public float valueLineWidth = 1f;
    public float valueLinePart1OffsetPercentage = 75f;
    public float valueLinePart1Length = 0.3f;
    public float valueLinePart2Length = 0.4f;
    public boolean valueLineVariableLength = true;

    public PieSeries(String label, List<PieSlice> slices) {
        super(label, slices);
    }
}
