package app.seekbar;

/**
 * An arc that carries only a dash pattern.
 */
public final class SolidArc extends Arc {

    /**
     * This is built the same way as DashedArc's pattern, but it keeps no width, height or spacing.
     */
    public final DashPattern pattern;

    public SolidArc(float dashLength, float gapLength, float angle, float length) {
        super(angle, length);
        this.pattern = new DashPattern(dashLength, gapLength);
    }

}
