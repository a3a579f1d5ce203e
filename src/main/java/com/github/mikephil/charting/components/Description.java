/*
 * Settings for the chart's description text: a fixed label, right alignment, and the inherited
 * text size reduced to 8dp in pixels.
 */
package com.github.mikephil.charting.components;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

public final class Description extends ComponentBase {
    public final String label = "Description Label";
    public final Paint.Align alignment = Paint.Align.RIGHT;

    public Description() {
        this.textSize = Utils.convertDpToPixel(8f);
    }
}
