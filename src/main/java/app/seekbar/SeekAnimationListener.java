/*
 * Reacts to the seek bar's animator: end and cancel take the same path, while start and repeat do
 * nothing.
 */
package app.seekbar;

import android.animation.Animator;
import android.util.Log;

import com.seosh817.circularseekbar.CircularSeekBar;

/**
 * Logs when the seek bar's animation ends or is cancelled, if the seek bar has a listener set.
 */
public final class SeekAnimationListener implements Animator.AnimatorListener {

    public final CircularSeekBar seekBar;

    public SeekAnimationListener(CircularSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {

        CircularSeekBar circularSeekBar = seekBar;
        // Only when v is set does it read the progress and write a debug line tagged MainActivity.
        // Cancellation writes the same "ended" message as a normal end.
        if (circularSeekBar.v != null) {
            circularSeekBar.getProgress();

            Log.d("MainActivity", "SeekBar animation ended");

        }
    }
    @Override
    public final void onAnimationEnd(Animator animation) {

        CircularSeekBar circularSeekBar = seekBar;
        // Same check as on cancellation: a null v skips both the progress read and the log line.
        if (circularSeekBar.v != null) {
            circularSeekBar.getProgress();
            Log.d("MainActivity", "SeekBar animation ended");

        }
    }
    @Override
    public final void onAnimationRepeat(Animator animation) {

    }
    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
