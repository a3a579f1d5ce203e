// Stand-in for part of MPAndroidChart: the chart base view (data, description, legend, no-data
// text and animation phases); subclasses draw the data.
package chartbase;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import chart.Description;
import chartanim.PhaseAnimator;
import chartdata.ChartData;
import chartutil.Units;

import com.github.mikephil.charting.components.Legend;

public abstract class BaseChart extends View {
    /** The data drawn; null shows the no-data text. */
    public ChartData<?> q_3;
    /** Whether the axis ranges have been computed for the current data. */
    public boolean M;
    /** Points marked as highlighted; kept for callers (no highlighting is drawn). */
    public Object[] N;
    public final TouchState B = new TouchState();
    /** Phases the drawing applies; animate them with ObjectAnimator on "phaseX"/"phaseY". */
    public final PhaseAnimator H = new PhaseAnimator(this);

    protected Description description = new Description();
    protected final Legend legend = new Legend();
    protected String noDataText = "No chart data available.";
    protected int noDataTextColor = Color.rgb(247, 189, 51);
    /** Stored only: this stand-in handles no gestures. */
    protected boolean touchEnabled = true;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseChart(Context context) {
        super(context);
    }

    public BaseChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(ChartData<?> data) {
        q_3 = data;
        M = false;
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
        if (q_3 == null) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(Units.dpToPx(12f));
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
