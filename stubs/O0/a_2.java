// Stand-in for part of MPAndroidChart: the default axis formatter with a fixed number of decimals.
package O0;

import java.text.DecimalFormat;

/** Formats values with grouping and exactly {@code b} decimals, e.g. b=1 gives "1,234.5". */
public class a_2 extends b {
    public final int b;
    private final DecimalFormat format;

    public a_2(int decimals) {
        this.b = decimals;
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        for (int i = 0; i < decimals; i++) {
            pattern.append(i == 0 ? ".0" : "0");
        }
        this.format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String a(float value) {
        return format.format(value);
    }
}
