/*
 * Its run applies one of two actions to the seek bar it was built with, chosen by the mode given
 * at construction.
 */
package app.seekbar;

import android.widget.FrameLayout;

import com.seosh817.circularseekbar.CircularSeekBar;

/**
 * Posted by the seek bar: mode 0 clears its W flag, any other mode sizes its child views to the seek bar.
 */
public final class LayoutRunnable implements Runnable {

    public final int mode;
    public final CircularSeekBar seekBar;
    public LayoutRunnable(CircularSeekBar seekBar, int mode) {
        this.mode = mode;
        this.seekBar = seekBar;
    }

    @Override
    public final void run() {


        final CircularSeekBar circularSeekBar = seekBar;
        switch (mode) {
            case 0:
                circularSeekBar.W = false;
                return;
            default:
                // Starts as MATCH_PARENT (-1) on both axes, then width and height are overwritten
                // with the seek bar's size at the moment run executes. Before the seek bar is laid
                // out, getWidth and getHeight return 0.
                FrameLayout.LayoutParams frameLayoutParams2 = new FrameLayout.LayoutParams(-1, -1);
                frameLayoutParams2.width = circularSeekBar.getWidth();
                frameLayoutParams2.height = circularSeekBar.getHeight();
                circularSeekBar.p.setLayoutParams(frameLayoutParams2);
                // A separate params object for the second view, so the two views never share one
                // instance.
                FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(-1, -1);
                frameLayoutParams.width = circularSeekBar.getWidth();
                frameLayoutParams.height = circularSeekBar.getHeight();
                RadialView radialView = circularSeekBar.q;
                radialView.setLayoutParams(frameLayoutParams);
                // The radial view also takes the seek bar's s and t, as its center position and as
                // its radius in pixels.
                radialView.setCenterPosition(circularSeekBar.s);
                radialView.setRadiusPx(circularSeekBar.t);
        }
    }
}
