// Stand-in for part of MPAndroidChart: the data of a pie chart.
package com.github.mikephil.charting.data;

public final class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet[] sets) {
        super(sets);
    }
}
