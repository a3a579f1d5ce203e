package chart;

/**
 * Axis variant with its own line width, color and extra label count.
 */
public final class LeftAxis extends Axis {
    public float lineWidth;
    public int lineColor;
    public int labelCount2;
}
