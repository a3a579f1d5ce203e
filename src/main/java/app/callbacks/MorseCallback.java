package app.callbacks;

import common.StatusReporter;

import com.raltevio.prolightfa.morseract;

/**
 * Callback of one Morse transmission: owner is the Morse screen and label the speed name shown
 * while sending; kind and silent are taken in the caller's form and not used. Errors are shown on
 * the owner's status line and unlock its controls; both are reached on the UI thread.
 */
public final class MorseCallback implements StatusReporter {
    public final Object owner;
    public final Object label;

    public MorseCallback(morseract owner, String label, int kind, boolean silent) {
        this.owner = owner;
        this.label = label;
    }

    public final void onError(String message) {
        // The constructor accepts only a morseract as owner, so this cast holds.
        morseract activity = (morseract) owner;
        activity.showStatus(message, true);
        activity.resetControls();
    }

    @Override
    public final void showStatus(String message) {
        // Every status report takes the error path: it is shown flagged, and the controls are
        // reset.
        onError(message);
    }
}
