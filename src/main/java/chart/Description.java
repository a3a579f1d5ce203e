package chart;

import android.graphics.Paint;

/**
 * Chart caption; uses a smaller 8-unit text size than axes.
 */
public final class Description extends AxisBase {
    public final String label = "Description Label";
    public final Paint.Align alignment = Paint.Align.RIGHT;

    public Description() {
        this.textSize = U0.g_2.c(8f);
    }
}
