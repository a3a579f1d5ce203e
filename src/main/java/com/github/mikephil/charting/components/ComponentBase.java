/*
 * Shared state for chart components: an enabled flag, offsets, a text size in pixels and a text
 * colour, with plain setters for the flag and the colour.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {

    public boolean enabled = true;


    /**
     * These are raw values; AxisBase replaces them with 5dp converted to pixels.
     */
    public float xOffset = 5f;
    public float yOffset = 5f;
    public float textSize = Utils.convertDpToPixel(10f);
    public int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }
}
