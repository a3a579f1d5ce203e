// Stand-in for MPAndroidChart's Legend: one colored square and label per entry, drawn by the chart.
package com.github.mikephil.charting.components;

/** Shares enabled, text color/size and offsets with the chart's other components. */
public final class Legend extends ComponentBase {
}
