/*
 * Reacts to switch changes in one of three ways, set by mode. Modes 0 and 1 store the sound and
 * vibration alert flags on MetalDetectorActivity and confirm with a toast. Any other mode forwards
 * the change to the listener held in a Chip's onCheckedChangeListenerInternal field.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.google.android.material.chip.Chip;
import com.raltevio.prolightfa.MetalDetectorActivity;
import com.raltevio.prolightfa.R;

public final class MetalDetectorToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement it. One field can
     * therefore hold the activity for modes 0 and 1, or the Chip otherwise.
     */
    public final KeyEvent.Callback target;

    public MetalDetectorToggleListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (mode) {
            case 0:
                MetalDetectorActivity metalDetectorActivity = (MetalDetectorActivity) target;
                metalDetectorActivity.soundEnabled = isChecked;
                // The ternary picks a string resource id, and Toast.makeText resolves it from the
                // activity's resources.
                Toast.makeText(metalDetectorActivity, isChecked ? R.string.sound_alerts_enabled : R.string.sound_alerts_disabled, Toast.LENGTH_SHORT).show();
                return;
            case 1:
                MetalDetectorActivity metalDetectorActivity2 = (MetalDetectorActivity) target;
                metalDetectorActivity2.vibrationEnabled = isChecked;
                Toast.makeText(metalDetectorActivity2, isChecked ? R.string.vibration_enabled : R.string.vibration_disabled, Toast.LENGTH_SHORT).show();
                return;
            default:
                // When the inner listener is null, the change is a no-op here.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) target).onCheckedChangeListenerInternal;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
        }
    }
}
