// Stand-in for part of MPAndroidChart: the data of a line chart.
package com.github.mikephil.charting.data;

public final class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet[] sets) {
        super(sets);
    }
}
