// Stand-in for part of MPAndroidChart: one data point (x, y).
package chartdata;

public class ChartPoint {
    public final float x;
    public final float y;

    public ChartPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
