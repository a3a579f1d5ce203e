// Stand-in for MPAndroidChart's LineChart: draws its line series over an x axis and two y axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.analytics.FlagSource;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

/**
 * The left y axis maps the values to pixels,
 * the right one only draws its labels and grid. phaseX reveals the points left to right.
 */
public class LineChart extends Chart {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(6);
    private final YAxis axisRight = new YAxis(6);
    /** Stored only: this stand-in handles no gestures. */
    private boolean dragEnabled = true, scaleEnabled = true, pinchZoom;
    private boolean drawGridBackground = true, drawBorders;
    private final RectF content = new RectF();
    private final Path path = new Path();
    private final ValueFormatter wholeFormat = new DefaultValueFormatter(0), decimalFormat = new DefaultValueFormatter(1);

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Half a step of room on each side keeps the first and last points off the edges.
        xAxis.spaceMin = 0.5f;
        xAxis.spaceMax = 0.5f;
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public LineData getLineData() { return (LineData) data; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }

    public float getYChartMax() {
        computeAxes();
        return axisLeft.max;
    }

    public float getYChartMin() {
        computeAxes();
        return axisLeft.min;
    }

    /** Fits the axes to the data once per data (rangesComputed); a custom axis minimum or maximum is kept. */
    private void computeAxes() {
        ChartData<?> data = this.data;
        if (rangesComputed || data == null) {
            return;
        }
        xAxis.computeRange(data.xMin, data.xMax);
        int steps = (int) Math.ceil(xAxis.range / xAxis.granularity / xAxis.maxLabelCount);
        xAxis.values = ticks(xAxis.min, xAxis.max, xAxis.granularity * Math.max(1, steps));
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            axis.computeRange(data.yMin, data.yMax);
            float step = niceStep(axis.range / Math.max(1, axis.labelTotal - 1));
            axis.decimals = step < 1f ? (int) Math.ceil(-Math.log10(step)) : 0;
            axis.values = ticks(axis.min, axis.max, step);
        }
        rangesComputed = true;
    }

    /** Multiples of step within min..max. */
    private static float[] ticks(float min, float max, float step) {
        int first = (int) Math.ceil(min / step - 1e-4), last = (int) Math.floor(max / step + 1e-4);
        float[] values = new float[Math.max(0, last - first + 1)];
        for (int i = 0; i < values.length; i++) {
            values[i] = (first + i) * step;
        }
        return values;
    }

    /** Rounds a raw step up to 1, 2 or 5 times a power of ten, e.g. 18 becomes 20. */
    private static float niceStep(float raw) {
        if (!(raw > 0f) || Float.isInfinite(raw)) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / magnitude;
        return (float) ((n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * magnitude);
    }

    private float xPx(float x) {
        return content.left + (x - xAxis.min) / xAxis.range * content.width();
    }

    private float yPx(AxisBase axis, float y) {
        return content.bottom - (y - axis.min) / axis.range * content.height();
    }

    private float yLabelWidth(YAxis axis, float pad) {
        return axis.enabled && axis.drawLabels ? axis.measureLabelWidth(paint) : pad;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        rangesComputed = false; // the axes may have been set up again since the last frame
        computeAxes();
        LineData data = getLineData();
        float pad = Utils.convertDpToPixel(8f);
        float line = Utils.convertDpToPixel(1f);
        boolean bottom = xAxis.position == XAxis.XAxisPosition.BOTTOM;
        float xBand = 0f;
        if (xAxis.enabled && xAxis.drawLabels) {
            paint.setTextSize(xAxis.textSize);
            double angle = Math.toRadians(xAxis.labelRotationAngle);
            float width = paint.measureText(xAxis.getLongestLabel());
            xBand = (float) (Math.abs(width * Math.sin(angle)) + Math.abs(xAxis.textSize * Math.cos(angle)))
                    + xAxis.yOffset;
        }
        content.set(yLabelWidth(axisLeft, pad), pad + (bottom ? 0f : xBand),
                getWidth() - yLabelWidth(axisRight, pad), getHeight() - legendHeight() - pad - (bottom ? xBand : 0f));
        if (content.width() <= 0f || content.height() <= 0f) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawXAxis(canvas, bottom, line);
        drawYAxis(canvas, axisLeft, true, line);
        drawYAxis(canvas, axisRight, false, line);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(line);
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
        }
        canvas.save();
        canvas.clipRect(content);
        for (LineDataSet set : data.sets) {
            drawSeries(canvas, set);
        }
        canvas.restore();
        int[] colors = new int[data.sets.length];
        String[] labels = new String[data.sets.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = data.sets[i].color(0);
            labels[i] = data.sets[i].label;
        }
        drawLegend(canvas, colors, labels);
    }

    private void drawXAxis(Canvas canvas, boolean bottom, float line) {
        if (!xAxis.enabled) {
            return;
        }
        float edge = bottom ? content.bottom : content.top;
        paint.setStrokeWidth(line);
        for (float v : xAxis.values) {
            float x = xPx(v);
            if (xAxis.drawLines) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(xAxis.gridColor);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (xAxis.drawLabels) {
                float angle = xAxis.labelRotationAngle;
                float y = bottom ? edge + xAxis.yOffset + xAxis.textSize * 0.8f : edge - xAxis.yOffset;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(xAxis.textColor);
                paint.setTextSize(xAxis.textSize);
                // Rotated labels end (or start) at their tick so they hang away from the axis.
                paint.setTextAlign(angle == 0f ? Paint.Align.CENTER
                        : (angle < 0f) == bottom ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.save();
                canvas.rotate(angle, x, y);
                canvas.drawText(xAxis.getFormatter().getFormattedValue(v), x, y, paint);
                canvas.restore();
            }
        }
        if (xAxis.drawAxisLine) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(xAxis.axisColor);
            canvas.drawLine(content.left, edge, content.right, edge, paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left, float line) {
        if (!axis.enabled) {
            return;
        }
        paint.setStrokeWidth(line);
        paint.setTextSize(axis.textSize);
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float v : axis.values) {
            float y = yPx(axis, v);
            if (axis.drawLines) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(axis.gridColor);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.drawLabels) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axis.textColor);
                canvas.drawText(axis.getFormatter().getFormattedValue(v),
                        left ? content.left - axis.xOffset : content.right + axis.xOffset,
                        y + axis.textSize / 3f, paint);
            }
        }
        if (axis.drawAxisLine) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axis.axisColor);
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    private void drawSeries(Canvas canvas, LineDataSet set) {
        int n = (int) Math.ceil(set.points.size() * animator.phaseX);
        if (n <= 0) {
            return;
        }
        float[] xs = new float[n], ys = new float[n];
        for (int i = 0; i < n; i++) {
            Entry p = set.points.get(i);
            xs[i] = xPx(p.x);
            ys[i] = yPx(axisLeft, p.y);
        }
        path.reset();
        path.moveTo(xs[0], ys[0]);
        for (int i = 1; i < n; i++) {
            float px = xs[i - 1], py = ys[i - 1];
            if (set.mode == 1) {
                path.lineTo(xs[i], py);
                path.lineTo(xs[i], ys[i]);
            } else if (set.mode == 2) {
                // Control points follow the neighbours' slope, scaled by cubicIntensity.
                int prev = Math.max(i - 2, 0), next = Math.min(i + 1, n - 1);
                float k = set.cubicIntensity;
                path.cubicTo(px + (xs[i] - xs[prev]) * k, py + (ys[i] - ys[prev]) * k,
                        xs[i] - (xs[next] - px) * k, ys[i] - (ys[next] - py) * k, xs[i], ys[i]);
            } else if (set.mode == 3) {
                float mid = (px + xs[i]) / 2f;
                path.cubicTo(mid, py, mid, ys[i], xs[i], ys[i]);
            } else {
                path.lineTo(xs[i], ys[i]);
            }
        }
        if (set.drawFilled && n > 1) {
            float level = set.fillFormatter != null ? FlagSource.computeFillLevel(set, this) : axisLeft.min;
            Path fill = new Path(path);
            fill.lineTo(xs[n - 1], yPx(axisLeft, level));
            fill.lineTo(xs[0], yPx(axisLeft, level));
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.fillColor);
            paint.setAlpha(set.fillAlpha);
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.lineWidth);
        paint.setColor(set.color(0));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(set.valueTextSize);
        // Every point revealed by phaseX gets a value label here, with no per-set switch or count
        // limit; MPAndroidChart draws values only for data sets whose values are enabled and only
        // while the chart shows fewer entries than its maximum visible count.
        for (int i = 0; i < n; i++) {
            float radius = set.drawCircles ? set.circleRadius : 0f;
            if (set.drawCircles) {
                paint.setColor(set.circleColor(i));
                canvas.drawCircle(xs[i], ys[i], radius, paint);
                if (set.drawCircleHole && set.circleHoleRadius < radius) {
                    paint.setColor(set.circleHoleColor);
                    canvas.drawCircle(xs[i], ys[i], set.circleHoleRadius, paint);
                }
            }
            float y = set.points.get(i).y;
            paint.setColor(set.valueTextColor(i));
            // This stub ignores any formatter set on the data set and picks no decimals for whole
            // values or one decimal otherwise, so 3.0 shows as "3" and 2.75 shows with one
            // decimal; MPAndroidChart formats each value with the data set's own value formatter.
            canvas.drawText((y == Math.rint(y) ? wholeFormat : decimalFormat).getFormattedValue(y), xs[i],
                    ys[i] - radius - set.valueTextSize * 0.5f, paint);
        }
    }
}
