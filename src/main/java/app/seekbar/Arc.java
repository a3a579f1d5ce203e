package app.seekbar;

/**
 * An arc of the dial's ring, measured clockwise from 12 o'clock: {@code angle} is its sweep in
 * degrees and {@code length} its length along the ring in pixels (what dash patterns are laid out over).
 */
public abstract class Arc {

    public final float angle;
    public final float length;

    /**
     * angle and length are stored independently. length is not derived from angle here.
     */
    public Arc(float angle, float length) {
        this.angle = angle;
        this.length = length;
    }
}
