// Stand-in for part of MPAndroidChart: the default axis formatter with a fixed number of decimals.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Formats values with grouping and exactly {@code decimalDigits} decimals, e.g. 1 gives "1,234.5". */
public class DefaultValueFormatter extends ValueFormatter {
    public final int decimalDigits;
    private final DecimalFormat format;

    public DefaultValueFormatter(int decimals) {
        this.decimalDigits = decimals;
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        for (int i = 0; i < decimals; i++) {
            pattern.append(i == 0 ? ".0" : "0");
        }
        this.format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
