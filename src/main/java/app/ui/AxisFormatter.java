/*
 * Formats chart axis values in one of two modes fixed at construction: kind 0 turns a value into a
 * label from a list by integer index, kind 1 formats it with a grouped DecimalFormat. The shared
 * data field holds whichever the kind needs.
 */
package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class AxisFormatter extends ValueFormatter {

    public final int kind; // 0=index labels, 1=decimal format
    /**
     * Kind 0 reads data as the label list and kind 1 reads it as a DecimalFormat, so its contents
     * must match kind.
     */
    public Object data;

    public AxisFormatter(ArrayList<String> labels) {
        kind = 0;
        data = labels;
    }

    public AxisFormatter(int digitNumber) {
        kind = 1;
        setDecimalPlaces(digitNumber);
    }

    @Override
    public String getFormattedValue(float value) {
        switch (kind) {
            case 0:
                // The cast truncates toward zero, so 2.9 picks index 2 and -0.5 picks index 0; any
                // index outside the list gives an empty string.
                final int index = (int) value;
                //noinspection unchecked
                final ArrayList<String> labels = (ArrayList<String>) data;
                return index < 0 || index >= labels.size() ? "" : labels.get(index);
            default:
                return ((DecimalFormat) data).format(value);
        }
    }

    /**
     * Allow a customizable decimal format
     *
     * @param digitNumber Number of digits after decimal point
     */
    public void setDecimalPlaces(int digitNumber) {
        StringBuffer pattern = new StringBuffer();
        // For digitNumber 2 this builds ".00", giving "###,###,###,##0.00"; 0 or less adds no
        // point, so values print as grouped integers.
        for (int i = 0; i < digitNumber; i++) {
            if (i == 0) pattern.append(".");
            pattern.append("0");
        }
        data = new DecimalFormat("###,###,###,##0" + pattern.toString());
    }

}
