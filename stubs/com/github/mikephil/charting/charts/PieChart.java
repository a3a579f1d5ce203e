// Stand-in for MPAndroidChart's PieChart: draws the slices of its first pie series.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Slices run clockwise from the top; phaseY grows every slice's sweep from 0 to its share.
 * Only the first series is drawn.
 */
public class PieChart extends Chart {
    private boolean usePercentValues, drawHole = true, drawCenterText = true, drawEntryLabels = true;
    private int holeColor = Color.WHITE, centerTextColor = Color.BLACK, entryLabelColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private float centerTextSize = Utils.convertDpToPixel(12f), entryLabelTextSize = Utils.convertDpToPixel(13f);
    private String centerText = "";
    private final Path path = new Path();
    private final ValueFormatter valueFormat = new DefaultValueFormatter(1);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Values are then shown as their share of the total, e.g. 3 of 4 as "75.0 %". */
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }
    public void setHoleColor(int color) { holeColor = color; }
    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }
    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text.toString(); }
    public void setCenterTextColor(int color) { centerTextColor = color; }
    /** Size in dp. */
    public void setCenterTextSize(float size) { centerTextSize = Utils.convertDpToPixel(size); }
    public void setEntryLabelColor(int color) { entryLabelColor = color; }
    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }

    @Override
    protected void drawChart(Canvas canvas) {
        PieData data = (PieData) this.data;
        if (data.sets.length == 0) {
            return;
        }
        PieDataSet set = data.sets[0];
        List<PieEntry> slices = set.points;
        int count = slices.size();
        float total = 0f;
        int visible = 0;
        for (PieEntry slice : slices) {
            total += Math.abs(slice.y);
            visible += slice.y != 0f ? 1 : 0;
        }
        String[] values = new String[count], labels = new String[count];
        float textWidth = 0f;
        for (int i = 0; i < count; i++) {
            PieEntry slice = slices.get(i);
            values[i] = usePercentValues
                    ? valueFormat.getFormattedValue(total > 0f ? Math.abs(slice.y) / total * 100f : 0f) + " %"
                    : valueFormat.getFormattedValue(slice.y);
            labels[i] = drawEntryLabels ? slice.label : null;
            paint.setTextSize(set.valueTextSize);
            textWidth = Math.max(textWidth, paint.measureText(values[i]));
            if (labels[i] != null && set.xValuePosition == 1) {
                paint.setTextSize(entryLabelTextSize);
                textWidth = Math.max(textWidth, paint.measureText(labels[i]));
            }
        }
        // Texts outside the pie need room for the value line and the text beside it.
        boolean outside = set.yValuePosition == 1 || (drawEntryLabels && set.xValuePosition == 1);
        float cx = getWidth() / 2f, cy = (getHeight() - legendHeight()) / 2f;
        float radius = Math.min(cx, cy) - set.selectionShift;
        if (outside) {
            radius = Math.min((cy - set.selectionShift) / (1f + set.valueLinePart1Length),
                    (cx - set.selectionShift - textWidth) / (1f + set.valueLinePart1Length + set.valueLinePart2Length));
        }
        if (radius <= 0f) {
            return;
        }
        float holeRadius = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        RectF outer = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        RectF inner = new RectF(cx - holeRadius, cy - holeRadius, cx + holeRadius, cy + holeRadius);
        float[] starts = new float[count], sweeps = new float[count];
        float angle = 270f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            float sweep = total > 0f ? Math.abs(slices.get(i).y) / total * 360f * animator.phaseY : 0f;
            starts[i] = angle;
            sweeps[i] = sweep;
            angle += sweep;
            float gap = visible > 1 ? Math.min((float) Math.toDegrees(set.sliceSpace / radius), sweep) : 0f;
            float drawn = Math.min(sweep - gap, 359.99f); // a full 360 degree arc would close on itself
            if (drawn <= 0f) {
                continue;
            }
            path.reset();
            if (drawHole) {
                path.arcTo(outer, starts[i] + gap / 2f, drawn, true);
                path.arcTo(inner, starts[i] + gap / 2f + drawn, -drawn);
            } else {
                path.moveTo(cx, cy);
                path.arcTo(outer, starts[i] + gap / 2f, drawn);
            }
            path.close();
            paint.setColor(set.color(i));
            canvas.drawPath(path, paint);
        }
        // Only the hole itself is painted here. MPAndroidChart by default also draws a translucent
        // circle just outside the hole, but this stub draws none.
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holeRadius, paint);
        }
        for (int i = 0; i < count; i++) {
            if (sweeps[i] > 0f) {
                drawSliceTexts(canvas, set, i, cx, cy, radius, holeRadius, starts[i] + sweeps[i] / 2f,
                        values[i], labels[i]);
            }
        }
        if (drawCenterText && !centerText.isEmpty()) {
            drawCenterText(canvas, cx, cy, drawHole ? holeRadius * 2f : radius);
        }
        int[] colors = new int[count];
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            colors[i] = set.color(i);
            names[i] = slices.get(i).label;
        }
        drawLegend(canvas, colors, names);
    }

    /** Value and label of slice i, inside the ring or outside on a two-part value line. */
    private void drawSliceTexts(Canvas canvas, PieDataSet set, int i, float cx, float cy, float radius,
                                float holeRadius, float midAngle, String value, String label) {
        double a = Math.toRadians(midAngle);
        float cos = (float) Math.cos(a), sin = (float) Math.sin(a);
        boolean valueOut = set.yValuePosition == 1, labelOut = label != null && set.xValuePosition == 1;
        paint.setStyle(Paint.Style.FILL);
        if (!valueOut || (label != null && !labelOut)) {
            float r = drawHole ? (radius + holeRadius) / 2f : radius * 0.65f;
            float x = cx + r * cos, y = cy + r * sin;
            paint.setTextAlign(Paint.Align.CENTER);
            if (!valueOut) {
                drawText(canvas, value, x, y, set.valueTextColor(i), set.valueTextSize);
                y += set.valueTextSize;
            }
            if (label != null && !labelOut) {
                drawText(canvas, label, x, y, entryLabelColor, entryLabelTextSize);
            }
        }
        if (valueOut || labelOut) {
            float r0 = radius * set.valueLinePart1OffsetPercentage / 100f;
            float r1 = radius * (1f + set.valueLinePart1Length);
            float x1 = cx + r1 * cos, y1 = cy + r1 * sin;
            // The second part of the value line always has the full length, radius times
            // valueLinePart2Length, because valueLineVariableLength is never read. In
            // MPAndroidChart that flag is on by default and scales this part by the sine of the
            // slice's angle.
            float x2 = x1 + Math.signum(cos == 0f ? 1f : cos) * radius * set.valueLinePart2Length;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.valueLineWidth);
            paint.setColor(set.valueLineColor);
            canvas.drawLine(cx + r0 * cos, cy + r0 * sin, x1, y1, paint);
            canvas.drawLine(x1, y1, x2, y1, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(cos >= 0f ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float x = x2 + (cos >= 0f ? 1f : -1f) * Utils.convertDpToPixel(4f), y = y1 + set.valueTextSize / 3f;
            if (valueOut) {
                drawText(canvas, value, x, y, set.valueTextColor(i), set.valueTextSize);
                y += set.valueTextSize;
            }
            if (labelOut) {
                drawText(canvas, label, x, y, entryLabelColor, entryLabelTextSize);
            }
        }
    }

    private void drawText(Canvas canvas, String text, float x, float y, int color, float size) {
        paint.setColor(color);
        paint.setTextSize(size);
        canvas.drawText(text, x, y, paint);
    }

    /** Center text broken into lines at spaces to fit maxWidth, centered on the pie. */
    private void drawCenterText(Canvas canvas, float cx, float cy, float maxWidth) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(centerTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(centerTextColor);
        List<String> lines = new ArrayList<>();
        String current = "";
        for (String word : centerText.trim().split("\\s+")) {
            String next = current.isEmpty() ? word : current + " " + word;
            if (!current.isEmpty() && paint.measureText(next) > maxWidth) {
                lines.add(current);
                current = word;
            } else {
                current = next;
            }
        }
        lines.add(current);
        float lineHeight = centerTextSize * 1.2f;
        float y = cy - lineHeight * (lines.size() - 1) / 2f + centerTextSize / 3f;
        for (String line : lines) {
            canvas.drawText(line, cx, y, paint);
            y += lineHeight;
        }
    }
}
