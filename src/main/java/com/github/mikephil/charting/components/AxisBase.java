/*
 * Base state for a chart axis: label settings, colours, a formatter, and the min, max and range
 * the axis spans. computeRange derives the span from the data bounds plus spaceMin and spaceMax,
 * except for ends pinned by setAxisMinimum or setAxisMaximum. getFormatter builds a
 * DefaultValueFormatter matching decimals when needed. getLongestLabel formats every entry in
 * values with it to find the widest text.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;

public abstract class AxisBase extends ComponentBase {
    public int labelCount;
    public float min;
    public float max;
    public boolean drawLabels = true;

    public ValueFormatter formatter;
    public int decimals;
    public boolean drawLines = true;

    public float range;

    public final ArrayList limitLines;

    /**
     * The constructor body runs after the field initializers and the instance initializer. It
     * therefore replaces ComponentBase's raw offset of 5 with 5dp converted to pixels, and sets
     * the text size to 10dp.
     */
    public AxisBase() {
        this.limitLines = new ArrayList();
        this.textSize = Utils.convertDpToPixel(10.0f);
        this.xOffset = Utils.convertDpToPixel(5.0f);
        this.yOffset = Utils.convertDpToPixel(5.0f);
    }

    public void computeRange(float dataMin, float dataMax) {
        float spaceMin = this.spaceMin;
        float spaceMax = this.spaceMax;

        float min = customStart ? this.min : (dataMin - spaceMin);
        float max = customEnd ? this.max : (dataMax + spaceMax);

        // A flat span gets one unit on each side, even when both ends are pinned. Data from 4 to 4
        // with no spacing gives min 3, max 5 and range 2.
        if (Math.abs(max - min) == 0.0f) {
            max += 1.0f;
            min -= 1.0f;
        }
        this.min = min;
        this.max = max;
        this.range = Math.abs(max - min);
    }

    public int gridColor = Color.GRAY;

    public final float minInterval = 1f;
    public final int axisColor = Color.GRAY;

    public final float granularity;
    public float[] values;

    public final int maxLabelCount;

    public boolean drawAxisLine;

    public final boolean centerLabels;


    /**
     * Padding that computeRange subtracts from the data minimum and adds to the data maximum, each
     * only when its end is not pinned.
     */
    public float spaceMin, spaceMax;
    public boolean customStart, customEnd;

    {
        // The initializer runs before the constructor body and resets min, max and range to 0. An
        // axis therefore spans nothing until computeRange or a setter runs.
        this.granularity = 1.0f;
        this.values = new float[0];
        this.maxLabelCount = 6;
        this.drawAxisLine = true;
        this.centerLabels = true;
        this.max = 0;
        this.min = 0;
        this.range = 0.0f;
        this.spaceMin = 0;
        this.spaceMax = 0;
        this.customStart = false;
        this.customEnd = false;
    }

    public final String getLongestLabel() {
        String longestLabel = "";
        // Only a strictly longer text replaces the current one, so the first of equally long
        // labels wins. Null texts are skipped, and an empty values array yields the empty string.
        for (int i = 0; i < values.length; i++) {
            String text = ((i >= 0) && (i < values.length)) ? getFormatter().getFormattedValue(values[i]) : "";

            if (text != null && longestLabel.length() < text.length()) {
                longestLabel = text;
            }
        }
        return longestLabel;
    }


    public final ValueFormatter getFormatter() {
        // The cached formatter is rebuilt when it is missing, or when it is a
        // DefaultValueFormatter whose digit count no longer matches decimals. A formatter of any
        // other type is kept whatever decimals is.
        if (formatter == null || (formatter instanceof DefaultValueFormatter && ((DefaultValueFormatter) formatter).decimalDigits != this.decimals)) {
            formatter = new DefaultValueFormatter(this.decimals);
        }
        return formatter;
    }


    /** Grid lines are the drawLines flag. */
    public void setDrawGridLines(boolean enabled) {
        this.drawLines = enabled;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    /** Fixes the start of the range; computeRange then keeps it. */
    public void setAxisMinimum(float min) {
        this.customStart = true;
        this.min = min;
        // range is recomputed at once against the current max: max 10 and a new min of 2 give 8,
        // before any call to computeRange.
        this.range = Math.abs(this.max - min);
    }

    /** Fixes the end of the range; computeRange then keeps it. */
    public void setAxisMaximum(float max) {
        this.customEnd = true;
        this.max = max;
        this.range = Math.abs(max - this.min);
    }
}
