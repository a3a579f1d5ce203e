/*
 * Shows a frame layout while a toggle is checked and hides it otherwise; the state is read from
 * the stored toggle.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final ToggleButton toggle;
    public final FrameLayout target;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (toggle.isChecked()) {
            target.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the layout's space reserved, so surrounding views do not shift when
            // it hides.
            target.setVisibility(View.INVISIBLE);
        }
    }

    public VisibilityToggleListener(ToggleButton toggleButton, FrameLayout frameLayout) {
        this.toggle = toggleButton;
        this.target = frameLayout;
    }
}
