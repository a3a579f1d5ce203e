// Stand-in for part of MPAndroidChart: its stock easing curves.
package chartanim;

public final class Easings {
    /** Cubic ease in-out: slow start, fast middle, slow end. */
    public static final EasingFunction STANDARD = t -> t < 0.5f
            ? 4f * t * t * t
            : 1f - (float) Math.pow(-2f * t + 2f, 3) / 2f;
}
