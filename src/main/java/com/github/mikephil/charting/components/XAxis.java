package com.github.mikephil.charting.components;

/**
 * X axis with its own line width, color and extra label count.
 */
public final class XAxis extends AxisBase {
    public float lineWidth;
    public int lineColor;
    public int labelCount2;

    /** Side of the chart the labels are drawn on. */
    public enum XAxisPosition { TOP, BOTTOM }

    /**
     * Defaults to TOP. setPosition stores whatever it is given, null included.
     */
    public XAxisPosition position = XAxisPosition.TOP;
    /** Label rotation in degrees; negative turns labels counterclockwise. */
    public float labelRotationAngle;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /**
     * The angle is stored as given, with no wrapping to 0..360.
     */
    public void setLabelRotationAngle(float degrees) {
        this.labelRotationAngle = degrees;
    }
}
