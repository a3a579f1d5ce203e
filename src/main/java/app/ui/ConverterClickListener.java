/*
 * Click handler for the unit converter screen, with mode choosing convert, clear or swap. Convert
 * parses the input, asks the activity to convert between the two spinner units and shows the
 * formatted result. Clear empties the input and restores the result placeholder. Swap exchanges
 * the two unit selections and moves a shown result into the input.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import logging.ErrorLog;

import com.raltevio.prolightfa.ConverterActivity;
import com.raltevio.prolightfa.R;

public final class ConverterClickListener implements View.OnClickListener {
    public final ConverterActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ConverterActivity converterActivity = activity;
                String input = converterActivity.inputField.getText().toString().trim();
                // Input made only of spaces is empty after trim and is rejected here, before
                // parsing.
                if (TextUtils.isEmpty(input)) {
                    Toast.makeText(converterActivity, R.string.error_no_input, Toast.LENGTH_SHORT).show();
                    return;
                }

                try {
                    // Double.parseDouble also accepts forms such as 1e3 or NaN. Text such as abc
                    // throws NumberFormatException, which is caught below with its own message.
                    double inputValue = Double.parseDouble(input);
                    String fromUnit = converterActivity.fromUnitSpinner.getSelectedItem().toString();
                    String toUnit = converterActivity.toUnitSpinner.getSelectedItem().toString();
                    double result = converterActivity.convert(inputValue, fromUnit, toUnit);
                    String formattedResult = converterActivity.decimalFormat.format(result);
                    converterActivity.resultText.setText(formattedResult);
                } catch (NumberFormatException e) {
                    Toast.makeText(converterActivity, R.string.error_invalid_number, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    ErrorLog.logError(e, new StringBuilder("Error in conversion: "), "ConverterActivity");
                    Toast.makeText(converterActivity, R.string.error_conversion_failed, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1:
                activity.inputField.setText("");
                activity.resultText.setText(activity.getString(R.string.result_text));
                return;

            // Every mode other than 0 and 1 swaps.
            default: {
                ConverterActivity converterActivity = activity;
                int fromPosition = converterActivity.fromUnitSpinner.getSelectedItemPosition();
                int toPosition = converterActivity.toUnitSpinner.getSelectedItemPosition();
                converterActivity.fromUnitSpinner.setSelection(toPosition);
                converterActivity.toUnitSpinner.setSelection(fromPosition);
                String resultText = converterActivity.resultText.getText().toString();
                String hint = converterActivity.getString(R.string.result_text);
                // A result is carried over only if one is shown and it is not the placeholder. For
                // example, after converting 5 m to 500 cm, a swap puts 500 in the input, ready to
                // convert cm back to m.
                if (!resultText.isEmpty() && !resultText.equals(hint)) {
                    converterActivity.inputField.setText(resultText);
                    converterActivity.resultText.setText(hint);
                }
                return;
            }
        }
    }

    public final int mode;

    public ConverterClickListener(ConverterActivity converterActivity, int mode) {
        this.mode = mode;
        this.activity = converterActivity;
    }
}
