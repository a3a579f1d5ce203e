/*
 * Click handler shared by several screens and text-field end icons, where the mode fixed at
 * construction picks a branch and the type the untyped target is cast to. The branches calibrate
 * the level screen, show or hide a panel on the metal detector screen, and request the location
 * permission on the Wi-Fi screen. Others start or stop a Morse transmission, clear a text field,
 * open a dropdown, paint the colour screen or toggle password masking. If the target's type does
 * not match its mode, the first click throws ClassCastException.
 */
package app.ui;

import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.callbacks.MorseCallback;
import app.dialogs.FlashlightController;
import app.dialogs.MorseTransmitter;
import app.dialogs.TransmitTask;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import com.raltevio.prolightfa.Color;
import com.raltevio.prolightfa.LevelActivity;
import com.raltevio.prolightfa.MetalDetectorActivity;
import com.raltevio.prolightfa.R;
import com.raltevio.prolightfa.WiFiAnalyzerModernActivity;
import com.raltevio.prolightfa.morseract;

public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;

    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Object[] args = new Object[2];
                LevelActivity levelActivity = (LevelActivity) target;
                // The current pitch and roll become the calibrated values. The same two values are
                // later boxed into args so the log prints them to two decimals, for example 1.234
                // as 1.23.
                levelActivity.smoothedX = levelActivity.pitch;
                levelActivity.smoothedY = levelActivity.roll;
                Toast.makeText(levelActivity, R.string.calibrated_msg, Toast.LENGTH_SHORT).show();
                levelActivity.setStatus(levelActivity.getString(R.string.status_normal), false);
                args[0] = levelActivity.smoothedX;
                args[1] = levelActivity.smoothedY;
                Log.d("LevelActivity", String.format("Calibrated: Pitch=%.2f, Roll=%.2f", args));
                return;
            }
            case 1: {
                MetalDetectorActivity metalDetectorActivity = (MetalDetectorActivity) target;
                // VISIBLE becomes GONE, and GONE or INVISIBLE becomes VISIBLE. The button turns
                // 180 degrees when the panel is being shown and by 0 when it is being hidden.
                boolean visible = metalDetectorActivity.container.getVisibility() == View.VISIBLE;
                metalDetectorActivity.container.setVisibility(visible ? View.GONE : View.VISIBLE);
                metalDetectorActivity.resetButton.animate().rotationBy(visible ? 0.0f : 180.0f).setDuration(300).start();
                return;
            }

            case 2: {
                WiFiAnalyzerModernActivity wifiActivity = (WiFiAnalyzerModernActivity) target;
                View refreshButton = wifiActivity.refreshButton;
                // The spin is only animation; the permission request runs whether or not the
                // button exists.
                if (refreshButton != null) {
                    refreshButton.animate().rotationBy(360).setDuration(500).start();
                }
                wifiActivity.requestLocationPermission();
                return;
            }
            case 3: {
                morseract activity = (morseract) target;
                // A click during a transmission acts as stop. It raises stopRequested for the
                // running task, clears transmitting, turns the torch off at once and then restores
                // the controls.
                if (activity.morser != null && activity.morser.transmitting) {
                    MorseTransmitter morser = activity.morser;
                    if (morser != null) {
                        Log.d("ModernMorser", "Stopping transmission...");
                        morser.stopRequested = true;
                        morser.transmitting = false;
                        FlashlightController flashlight = morser.flashlight;
                        if (flashlight != null) {
                            flashlight.turnOff();
                        }
                    }
                    activity.showStatus(activity.getString(R.string.tx_stopping), false);
                    activity.resetControls();
                    return;
                }
                // After trim, input made only of spaces counts as empty, so nothing is sent.
                String message = activity.messageInput.getText().toString().trim();
                if (message.isEmpty()) {
                    Toast.makeText(activity, R.string.error_no_message, Toast.LENGTH_SHORT).show();
                    return;
                }
                String errorMessage;
                int checkedRadioButtonId = activity.speedGroup.getCheckedRadioButtonId();
                // The checked button maps to the speed name passed to TransmitTask. Any other id
                // falls back to Medium, including -1, which is what getCheckedRadioButtonId
                // returns when nothing is checked.
                String unit = checkedRadioButtonId == R.id.option_fast ? "Fast" :
                        checkedRadioButtonId == R.id.option_slow ? "Slow" :
                                checkedRadioButtonId == R.id.option_ultra ? "Ultra Slow" : "Medium";
                String speed = activity.getTextForOption(activity.speedGroup.getCheckedRadioButtonId());
                MorseTransmitter morser2 = activity.morser;
                if (morser2 == null) {
                    activity.showStatus(activity.getString(R.string.tx_error_no_torch), true);
                    return;
                }
                // The callback is built before the checks so that every failing branch below can
                // report through its onError.
                MorseCallback sender = new MorseCallback(activity, speed, 9, false);
                // Each failing check sets a fixed message that goes to sender.onError. Only when
                // all checks pass is a TransmitTask handed to the transmitter's executor.
                if (morser2.transmitting) {
                    errorMessage = "\u0642\u0628\u0644\u0627\u064b \u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u0627\u0633\u062a";
                } else if (message.trim().isEmpty()) {
                    errorMessage = "\u067e\u06cc\u0627\u0645 \u062e\u0627\u0644\u06cc \u0627\u0633\u062a";
                } else if (morser2.flashlight == null) {
                    errorMessage = "\u0686\u0631\u0627\u063a \u0642\u0648\u0647 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a";
                } else {
                    morser2.executor.execute(new TransmitTask(morser2, sender, message, unit));
                    return;
                }
                sender.onError(errorMessage);
                return;
            }

            case 4: {
                ClearTextEndIconDelegate clearTextDelegate = (ClearTextEndIconDelegate) target;
                EditText editText = clearTextDelegate.editText;
                // Clearing through the Editable empties the existing text in place. The icon state
                // is refreshed even when getText returned null.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshIconState();
                }
                return;
            }
            case 5:
                ((DropdownMenuEndIconDelegate) target).showHideDropdown();
                return;
            case 6:
                // A palette swatch lights the colour screen in its own background colour.
                ((Color) target).mainLayout.setBackgroundColor(((ColorDrawable) view.getBackground()).getColor());
                return;
            default: {
                PasswordToggleEndIconDelegate passwordToggleDelegate = (PasswordToggleEndIconDelegate) target;
                EditText editText2 = passwordToggleDelegate.editText;
                if (editText2 != null) {
                    // The cursor position is saved before the transformation changes and restored
                    // afterwards. It is restored only when non-negative, since getSelectionEnd
                    // returns -1 when there is no selection.
                    int selectionEnd = editText2.getSelectionEnd();
                    EditText editText3 = passwordToggleDelegate.editText;
                    // Without a PasswordTransformationMethod the text is visible, so the click
                    // masks it; otherwise setting null unmasks it.
                    if (editText3 == null || !(editText3.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggleDelegate.editText.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.refreshIconState();
                }
                return;
            }
        }
    }

    /**
     * Selects the branch in onClick: 0 to 6 each have their own case, and any other value takes
     * the password-toggle branch.
     */
    public final int mode;

    public ButtonClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
