package app.seekbar;

import com.google.android.gms.internal.measurement.B1_2;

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
        this.pattern = B1_2.m(dashLength, gapLength);
    }

}
