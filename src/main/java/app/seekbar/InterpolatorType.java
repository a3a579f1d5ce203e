package app.seekbar;

/**
 * Custom enum class to handle the types of interpolator supported.
 */
 public enum InterpolatorType {
    /**
     * Each code equals the constant's ordinal, from 0 to 3.
     */
    NORMAL(0),
    BOUNCE(1),
    DECELERATE(2),
    ACCELERATE_DECELERATE(3);

    public final int code;

    InterpolatorType(int code) {
        this.code = code;
    }
}
