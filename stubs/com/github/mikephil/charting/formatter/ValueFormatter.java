// Stand-in for part of MPAndroidChart: the value formatter base that turns an axis value into its label.
package com.github.mikephil.charting.formatter;

/** Turns a chart value into the text drawn for it. */
public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
