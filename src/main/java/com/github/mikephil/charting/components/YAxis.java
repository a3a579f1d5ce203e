/*
 * Width measurement pairs getLongestLabel with the paint's text metrics. Range padding is ten
 * percent of the data span on each side that is not pinned.
 */
package com.github.mikephil.charting.components;

import android.graphics.Paint;
import android.util.DisplayMetrics;

import com.github.mikephil.charting.utils.Utils;

/**
 * Y axis that pads its range by a percentage of the data span rather than by fixed spaces.
 */
public final class YAxis extends AxisBase {

    public final float maxWidth;
    public final int labelTotal;

    public final boolean adjustMax = true;
    public final boolean adjustMin = true;
    public final float minPaddingPercent = 10f;
    public final float maxPaddingPercent = 10f;
    public final int decimals2 = 1;

    public YAxis(int labelTotal) {
        this.maxWidth = Float.POSITIVE_INFINITY;
        this.labelTotal = labelTotal;
        this.yOffset = 0.0f;
    }

    public final float measureLabelWidth(Paint paint) {
        paint.setTextSize(textSize);
        String longest = getLongestLabel();
        DisplayMetrics metrics = Utils.metrics;
        // The width is the longest label measured at textSize, cut to whole pixels, plus xOffset
        // on each side.
        float width = (int) paint.measureText(longest) +
                xOffset * 2;
        float max = maxWidth;
        // A finite positive maxWidth is read as dp and caps the width. An infinite value is left
        // as it is and caps nothing. A value of zero or below also disables the cap.
        if (max > 0.0 && max != Float.POSITIVE_INFINITY) {
            max = Utils.convertDpToPixel(max);
        }
        return Math.max(0.0f, Math.min(width, max > 0.0 ? max : width));
    }


    @Override
    public final void computeRange(float dataMin, float dataMax) {

        // Flat data is widened first, so 5 to 5 becomes 4 to 6 with span 2. Ten percent padding
        // then gives min 3.8, max 6.2 and range 2.4.
        if (Math.abs(dataMax - dataMin) == 0) {
            dataMax += 1.0f;
            dataMin -= 1.0f;
        }

        float range = Math.abs(dataMax - dataMin);

        // Pinned ends keep their earlier values. Unlike in AxisBase, spaceMin and spaceMax play no
        // part here.
        float min = customStart ? this.min : dataMin - (range / 100f) * minPaddingPercent;
        this.min = (min);

        float max = customEnd ? this.max : dataMax + (range / 100f) * maxPaddingPercent;
        this.max = (max);

        this.range = Math.abs(min - max);
    }
}
