/*
 * Holds a dash and a gap length and counts how many whole dashes fit along a given length,
 * optionally scaled by a content-to-angle ratio.
 */
package app.seekbar;

/**
 * Immutable dash/gap pattern.
 */
public final class DashPattern {

    public final float dashLength;
    public final float gapLength;

    public DashPattern(float dashLength, float gapLength) {
        this.dashLength = dashLength;
        this.gapLength = gapLength;
    }

    public final boolean isValid() {
        return dashLength > 0.0f && gapLength > 0.0f;
    }
    public final float period() {
        return gapLength + dashLength;
    }
    /**
     * Multiplies dashCount(length) by contentLength over sweepAngle plus totalSpan and truncates
     * toward zero; e.g. 100 / (40 + 10) = 2, times 3 dashes, gives 6.
     */
    public final int scaledDashCount(float length, float sweepAngle, float totalSpan, float contentLength) {
        return (int) (contentLength / (sweepAngle + totalSpan) * dashCount(length));
    }
    public final int dashCount(float length) {
        // Lengths of zero or less draw no dashes.
        if (length <= 0f) return 0;
        if (length > 0f && length <= dashLength) return 1;
        // Counts whole periods first, then adds one when the remainder still fits a full dash.
        // With dash 4 and gap 2, length 17 gives 2, then 17 >= 16 makes 3; length 15 stays at 2.
        int count = (int) (length / period());
        if (length >= period() * count + dashLength) {
            count++;
        }
        return count;
    }
}
