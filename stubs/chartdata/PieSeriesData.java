// Stand-in for part of MPAndroidChart: the data of a pie chart.
package chartdata;

public final class PieSeriesData extends ChartData<PieSeries> {
    public PieSeriesData(PieSeries[] sets) {
        super(sets);
    }
}
