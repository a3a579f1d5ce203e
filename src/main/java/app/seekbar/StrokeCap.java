package app.seekbar;

import android.graphics.Paint;

/**
 * Stroke cap shapes, each with its numeric code.
 */
public enum StrokeCap {
    BUTT(0),
    ROUND(1),
    SQUARE(2);

    public final int code;

    StrokeCap(int code) {
        this.code = code;
    }

    /**
     * It returns the appropriate Paint Cap based on the cap element of this enum.
     *
     * @return The appropriate Paint Cap based on the cap element of this enum.
     */
    public final Paint.Cap toPaintCap() {

        // Only codes 0 and 2 are matched explicitly. Every other code maps to ROUND.
        switch (code) {

            case 0:
                return Paint.Cap.BUTT;

            case 2:
                return Paint.Cap.SQUARE;

            default:
                return Paint.Cap.ROUND;
        }
    }
}
