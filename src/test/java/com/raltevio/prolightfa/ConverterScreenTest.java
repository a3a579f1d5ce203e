/*
 * Exercises the unit converter only through its views: the convert helper fills inputField, clicks
 * convert_button and reads resultText back. Spinner selections take effect once the main looper
 * runs, which is why select and the swap step idle it. The tests cover factor conversions,
 * temperature formulas, empty and non-numeric input, and the swap and clear buttons.
 */
package com.raltevio.prolightfa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConverterScreenTest {
    /**
     * Copies the adapter's items into a list so the whole unit list can be compared with one
     * assertEquals.
     */
    private static List<Object> items(Spinner spinner) {
        SpinnerAdapter adapter = spinner.getAdapter();
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) items.add(adapter.getItem(i));
        return items;
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // The spinner reports a new selection through a posted callback, so the looper has to run
        // before the screen sees it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the result text, which stays the placeholder when the input is rejected.
     */
    private static String convert(ConverterActivity c, String input) {
        c.inputField.setText(input);
        c.findViewById(R.id.convert_button).performClick();
        return c.resultText.getText().toString();
    }

    @Test
    public void convertsLengthByFactorAndTemperatureByFormula() throws Exception {
        ConverterActivity c = Screens.<ConverterActivity>fromMore(R.id.barom).get();
        assertEquals("Meter", c.fromUnitSpinner.getSelectedItem());
        assertEquals("Kilometer", c.toUnitSpinner.getSelectedItem());
        // 1000 m is 1 km, shown as "1" without a decimal part.
        assertEquals("1", convert(c, "1000"));

        // Position 2 of the category spinner is temperature; changing category also resets the
        // result to the placeholder, as the check below shows.
        select(c.findViewById(R.id.category_spinner), 2);
        List<Object> temperatures = Arrays.asList("Celsius", "Fahrenheit", "Kelvin");
        assertEquals(temperatures, items(c.fromUnitSpinner));
        assertEquals(temperatures, items(c.toUnitSpinner));
        assertEquals(c.getString(R.string.result_text), c.resultText.getText().toString());
        // 100 °C is 100 × 9 / 5 + 32 = 212 °F.
        assertEquals("212", convert(c, "100"));

        select(c.fromUnitSpinner, 2);
        select(c.toUnitSpinner, 0);
        // From Kelvin (position 2) to Celsius (position 0): 0 − 273.15 = −273.15.
        assertEquals("-273.15", convert(c, "0"));
    }

    @Test
    public void badInputShowsErrorsAndSwapAndClearResetTheFields() throws Exception {
        ConverterActivity c = Screens.<ConverterActivity>fromMore(R.id.barom).get();
        String placeholder = c.getString(R.string.result_text);
        // Two spaces count as no input, so the text must be trimmed before the empty check.
        assertEquals(placeholder, convert(c, "  "));
        assertEquals(c.getString(R.string.error_no_input), ShadowToast.getTextOfLatestToast());
        assertEquals(placeholder, convert(c, "abc"));
        assertEquals(c.getString(R.string.error_invalid_number), ShadowToast.getTextOfLatestToast());

        // 2500 m gives 2.5 km, which the swap then moves into the input field.
        convert(c, "2500");
        c.findViewById(R.id.swap_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kilometer", c.fromUnitSpinner.getSelectedItem());
        assertEquals("Meter", c.toUnitSpinner.getSelectedItem());
        assertEquals("2.5", c.inputField.getText().toString());
        assertEquals(placeholder, c.resultText.getText().toString());
        // Converting the swapped 2.5 km back to metres gives the original 2500.
        assertEquals("2500", convert(c, c.inputField.getText().toString()));

        c.findViewById(R.id.clear_button).performClick();
        assertEquals("", c.inputField.getText().toString());
        assertEquals(placeholder, c.resultText.getText().toString());
        c.inputField.setText("7");
        // After clear the result is the placeholder, so swap leaves the typed 7 in place instead
        // of copying the result into it.
        c.findViewById(R.id.swap_button).performClick();
        assertEquals("7", c.inputField.getText().toString());
    }
}
