// Stand-in for part of MPAndroidChart: a line data set and its drawing options.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import app.analytics.FlagSource;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * mode: 0 straight segments, 1 stepped, 2 and 3 smooth curves (cubicIntensity shapes mode 2).
 * The highlight fields are kept for callers; this stand-in has no touch highlighting.
 */
public final class LineDataSet extends DataSet<Entry> {
    public int highlightColor = Color.rgb(255, 187, 115);
    public boolean drawVerticalHighlight = true;
    public boolean drawHorizontalHighlight = true;
    public float highlightLineWidth = Utils.convertDpToPixel(0.5f);
    public int fillColor = Color.rgb(140, 234, 255);
    public int fillAlpha = 85;
    public float lineWidth = Utils.convertDpToPixel(1f);
    public boolean drawFilled;
    public int mode;
    public ArrayList<Integer> circleColors = new ArrayList<>();
    public int circleHoleColor = Color.WHITE;
    public float circleRadius = Utils.convertDpToPixel(4f);
    public float circleHoleRadius = Utils.convertDpToPixel(2f);
    public float cubicIntensity = 0.2f;
    /** When set, the filled area reaches down (or up) to FlagSource.computeFillLevel. */
    public FlagSource fillFormatter;
    public boolean drawCircles = true;
    public boolean drawCircleHole = true;

    public LineDataSet(String label, List<Entry> points) {
        super(label, points);
        circleColors.add(Color.rgb(140, 234, 255));
    }

    public int circleColor(int i) {
        return circleColors == null || circleColors.isEmpty() ? color(0) : circleColors.get(i % circleColors.size());
    }
}
