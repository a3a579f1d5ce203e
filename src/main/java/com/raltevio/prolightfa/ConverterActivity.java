/*
 * Converts a typed value between units of the category chosen on a spinner. The category string
 * picks the unit list for both unit spinners through unitsOf. convert either scales by the
 * per-unit factors that factorOf finds or, for temperature, passes through Celsius. The convert,
 * clear and swap buttons reach the activity through ConverterClickListener codes 0 to 2.
 */
package com.raltevio.prolightfa;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.ui.ColoredArrayAdapter;
import app.ui.ConverterClickListener;
import app.ui.SpinnerSelectListener;

import java.text.DecimalFormat;

/**
 * Unit converter. Length and weight convert through a factor to their base unit (metre,
 * kilogram); temperature converts through Celsius by formula.
 */
public class ConverterActivity extends Activity {
    /** Category names; the category spinner shows them in this order. */
    public final String[] categories = {"Length", "Weight", "Temperature"};
    public static final String[] LENGTH_UNITS = {"Meter", "Kilometer", "Centimeter", "Millimeter", "Mile", "Yard", "Foot", "Inch"};
    /**
     * Parallel to LENGTH_UNITS by index: each entry is metres per one of that unit, e.g. Mile at
     * index 4 is 1609.344 m. WEIGHT_FACTORS does the same in kilograms.
     */
    public static final double[] LENGTH_FACTORS = {1, 1000, 0.01, 0.001, 1609.344, 0.9144, 0.3048, 0.0254};
    public static final String[] WEIGHT_UNITS = {"Kilogram", "Gram", "Milligram", "Pound", "Ounce"};
    public static final double[] WEIGHT_FACTORS = {1, 0.001, 0.000001, 0.45359237, 0.028349523125};
    public static final String[] TEMPERATURE_UNITS = {"Celsius", "Fahrenheit", "Kelvin"};
    /**
     * Must equal an entry of categories, since unitsOf and convert compare it by string.
     */
    public String category = categories[0];
    public EditText inputField;
    public Spinner fromUnitSpinner;
    public Spinner toUnitSpinner;
    public TextView resultText;
    /**
     * Shows at most six decimals and drops trailing zeros, so 2.5 prints as 2.5, not 2.500000.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.######");

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_converter);
        this.inputField = findViewById(R.id.input_field);
        this.fromUnitSpinner = findViewById(R.id.from_unit_spinner);
        this.toUnitSpinner = findViewById(R.id.to_unit_spinner);
        this.resultText = findViewById(R.id.result_text);
        Spinner categorySpinner = findViewById(R.id.category_spinner);
        categorySpinner.setAdapter(adapterOf(this.categories));
        categorySpinner.setOnItemSelectedListener(new SpinnerSelectListener(0, this));
        findViewById(R.id.convert_button).setOnClickListener(new ConverterClickListener(this, 0));
        findViewById(R.id.clear_button).setOnClickListener(new ConverterClickListener(this, 1));
        findViewById(R.id.swap_button).setOnClickListener(new ConverterClickListener(this, 2));
        // Fills the unit spinners for the starting Length category.
        updateUnitAdapters();
    }

    public final ArrayAdapter adapterOf(String[] items) {
        ColoredArrayAdapter adapter = new ColoredArrayAdapter(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /** Fills both unit spinners with the units of the current category. */
    public final void updateUnitAdapters() {
        String[] units = unitsOf(this.category);
        this.fromUnitSpinner.setAdapter(adapterOf(units));
        this.toUnitSpinner.setAdapter(adapterOf(units));
        // Preselects the second unit so that from and to differ, e.g. Meter to Kilometer. Math.min
        // keeps the index valid for a one-entry list.
        this.toUnitSpinner.setSelection(Math.min(1, units.length - 1));
    }

    /**
     * Any category other than Weight or Temperature, including an unknown one, gets the length
     * units.
     */
    public static String[] unitsOf(String category) {
        switch (category) {
            case "Weight":
                return WEIGHT_UNITS;
            case "Temperature":
                return TEMPERATURE_UNITS;
            default:
                return LENGTH_UNITS;
        }
    }

    /**
     * Converts value between two units of the current category; a unit outside it throws
     * IllegalArgumentException.
     */
    public final double convert(double value, String fromUnit, String toUnit) {
        if (this.category.equals("Temperature")) {
            // Temperature goes through Celsius, and any unit other than Fahrenheit or Kelvin is
            // read as Celsius without an exception. For example, 212 Fahrenheit gives (212 - 32) *
            // 5 / 9 = 100, which is 373.15 in Kelvin.
            double celsius = fromUnit.equals("Fahrenheit") ? (value - 32) * 5 / 9
                    : fromUnit.equals("Kelvin") ? value - 273.15 : value;
            return toUnit.equals("Fahrenheit") ? celsius * 9 / 5 + 32
                    : toUnit.equals("Kelvin") ? celsius + 273.15 : celsius;
        }
        boolean weight = this.category.equals("Weight");
        // Multiplying by the from-factor gives base units, and dividing by the to-factor gives the
        // target: 5 Kilometer to Mile is 5 * 1000 / 1609.344 ≈ 3.106856.
        return value * factorOf(weight, fromUnit) / factorOf(weight, toUnit);
    }

    public static double factorOf(boolean weight, String unit) {
        String[] units = weight ? WEIGHT_UNITS : LENGTH_UNITS;
        for (int i = 0; i < units.length; i++) {
            if (units[i].equals(unit)) return weight ? WEIGHT_FACTORS[i] : LENGTH_FACTORS[i];
        }
        throw new IllegalArgumentException("Unknown unit: " + unit);
    }
}
