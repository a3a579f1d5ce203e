// Stand-in for part of MPAndroidChart: a labelled data set with its colors and value text style.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** Holds the points of one series; the x/y bounds are taken from the points given. */
public abstract class DataSet<T extends Entry> {
    public final String label;
    public final List<T> points;
    public ArrayList<Integer> colors = new ArrayList<>();
    public final ArrayList<Integer> valueTextColors = new ArrayList<>();
    public float valueTextSize = Utils.convertDpToPixel(10f);
    public float xMin, xMax, yMin, yMax;

    protected DataSet(String label, List<T> points) {
        this.label = label;
        this.points = points != null ? points : new ArrayList<>();
        colors.add(Color.rgb(140, 234, 255));
        valueTextColors.add(Color.BLACK);
        for (int i = 0; i < this.points.size(); i++) {
            Entry p = this.points.get(i);
            xMin = i == 0 ? p.x : Math.min(xMin, p.x);
            xMax = i == 0 ? p.x : Math.max(xMax, p.x);
            yMin = i == 0 ? p.y : Math.min(yMin, p.y);
            yMax = i == 0 ? p.y : Math.max(yMax, p.y);
        }
    }

    /** Color for index i, cycling through colors (gray when the list is empty). */
    public int color(int i) {
        return colors == null || colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size());
    }

    /**
     * An empty list gives black here; the library takes the index modulo the list size and throws.
     */
    public int valueTextColor(int i) {
        return valueTextColors.isEmpty() ? Color.BLACK : valueTextColors.get(i % valueTextColors.size());
    }
}
