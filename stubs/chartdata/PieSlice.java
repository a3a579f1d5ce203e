// Stand-in for part of MPAndroidChart: one pie slice (value and label).
package chartdata;

/** A slice keeps its value as y, so the data set's y bounds cover the slice values. */
public final class PieSlice extends ChartPoint {
    public final String label;

    public PieSlice(float value, String label) {
        super(0f, value);
        this.label = label;
    }
}
