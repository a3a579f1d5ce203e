/*
 * Maps a seek bar's progress to MetalDetectorActivity.sensitivity while the bar moves, and shows
 * the final value in a toast when the drag ends.
 */
package app.ui;

import android.widget.SeekBar;
import android.widget.Toast;

import com.raltevio.prolightfa.MetalDetectorActivity;
import com.raltevio.prolightfa.R;

public final class MetalSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MetalDetectorActivity activity;

    public MetalSeekListener(MetalDetectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A linear map, 0.5 + progress/50: progress 0 gives 0.5, 50 gives 1.5 and 100 gives 2.5.
        // The float division keeps the fractions.
        this.activity.sensitivity = ((progress / 100.0f) * 2.0f) + 0.5f;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The toast appears only on release, not on every progress change, and shows the value
        // last stored by onProgressChanged.
        Toast.makeText(this.activity, this.activity.getString(R.string.sensitivity_status_fmt, Float.valueOf(this.activity.sensitivity)), Toast.LENGTH_SHORT).show();
    }
}
