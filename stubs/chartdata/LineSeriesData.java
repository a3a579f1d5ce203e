// Stand-in for part of MPAndroidChart: the data of a line chart.
package chartdata;

public final class LineSeriesData extends ChartData<LineSeries> {
    public LineSeriesData(LineSeries[] sets) {
        super(sets);
    }
}
