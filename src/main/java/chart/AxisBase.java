package chart;

import android.graphics.Color;

/**
 * Shared visibility, offsets and text styling for every chart component.
 */
public abstract class AxisBase {

    public boolean enabled = true;


    public float xOffset = 5f;
    public float yOffset = 5f;
    public float textSize = U0.g_2.c(10f);
    public int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }
}
