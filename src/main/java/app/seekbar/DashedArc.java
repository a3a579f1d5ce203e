/*
 * An arc that carries a dash pattern plus width, height and spacing values, and reports the length
 * its whole dash periods occupy.
 */
package app.seekbar;

/**
 * A dashed arc.
 */
public final class DashedArc extends Arc {
    public final float width;
    public final float height;
    public final float spacing;
    public final DashPattern pattern;

    public DashedArc(float dashLength, float gapLength, float width, float height, float spacing, float angle, float length) {
        super(angle, length);
        pattern = new DashPattern(dashLength, gapLength);
        this.width = width;
        this.height = height;
        this.spacing = spacing;
    }

    /**
     * With a valid pattern, returns whole periods times dash count, so dash 4, gap 2 and length 17
     * give 3 × 6 = 18; otherwise returns the inherited length unchanged.
     */
    public final float effectiveLength() {
        DashPattern pattern = this.pattern;
        if (pattern.isValid()) {
            return pattern.period() * pattern.dashCount(this.length);
        }
        return this.length;
    }
}
