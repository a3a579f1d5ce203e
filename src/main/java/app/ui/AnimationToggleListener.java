/*
 * Shows a frame animation as a container's background while a toggle is on, and stops it when the
 * toggle goes off.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

public final class AnimationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ToggleButton toggle;
    public final RelativeLayout container;
    public final AnimationDrawable animation;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The state is read from the stored toggle rather than from the isChecked argument.
        if (toggle.isChecked()) {
            container.setBackgroundDrawable(this.animation);
            animation.start();
            return;
        }
        // Turning off stops the animation but leaves it as the background, so the current frame
        // stays on screen.
        animation.stop();
    }

    public AnimationToggleListener(ToggleButton toggleButton, RelativeLayout relativeLayout, AnimationDrawable animationDrawable) {
        this.toggle = toggleButton;
        this.container = relativeLayout;
        this.animation = animationDrawable;
    }
}
