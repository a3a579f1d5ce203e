// Stand-in for part of MPAndroidChart: the chart base view (data, description, legend, no-data
// text and animation phases); subclasses draw the data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.utils.Utils;

public abstract class Chart extends View {
    /** The data drawn; null shows the no-data text. */
    public ChartData<?> data;
    /** Whether the axis ranges have been computed for the current data. */
    public boolean rangesComputed;
    /** Points marked as highlighted; kept for callers (no highlighting is drawn). */
    public Object[] indicesToHighlight;
    public final ChartTouchListener touchListener = new ChartTouchListener();
    /** Phases the drawing applies; animate them with ObjectAnimator on "phaseX"/"phaseY". */
    public final ChartAnimator animator = new ChartAnimator(this);

    protected Description description = new Description();
    protected final Legend legend = new Legend();
    protected String noDataText = "No chart data available.";
    protected int noDataTextColor = Color.rgb(247, 189, 51);
    /** Stored only: this stand-in handles no gestures. */
    protected boolean touchEnabled = true;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(ChartData<?> data) {
        this.data = data;
        rangesComputed = false;
        invalidate();
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Draws the data; only called while there is data. */
    protected abstract void drawChart(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        if (data == null) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(Utils.convertDpToPixel(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawChart(canvas);
        if (description != null && description.enabled) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.textColor);
            paint.setTextSize(description.textSize);
            paint.setTextAlign(description.alignment);
            canvas.drawText(description.label, getWidth() - description.xOffset,
                    getHeight() - description.yOffset, paint);
        }
    }

    /** Height the legend takes at the bottom of the view; 0 when it is disabled. */
    protected float legendHeight() {
        return legend.enabled ? legend.textSize * 1.5f + legend.yOffset : 0f;
    }

    /** Draws one line of entries at the bottom left: a square in each color, then its label. */
    protected void drawLegend(Canvas canvas, int[] colors, String[] labels) {
        if (!legend.enabled) {
            return;
        }
        float size = legend.textSize;
        float x = legend.xOffset;
        float baseline = getHeight() - legend.yOffset - size * 0.25f;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawRect(x, baseline - size * 0.8f, x + size * 0.8f, baseline, paint);
            x += size * 1.2f;
            String label = labels[i] == null ? "" : labels[i];
            paint.setColor(legend.textColor);
            canvas.drawText(label, x, baseline, paint);
            x += paint.measureText(label) + size;
        }
    }
}
