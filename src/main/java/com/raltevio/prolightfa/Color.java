/*
 * Lights the whole screen in a chosen colour at full brightness, with the display kept on.
 * onCreate wires a toggle for the palette's visibility and gives every palette swatch a click
 * listener. It also builds a looping animation from the swatches' colours and hands it, with the
 * root layout, to AnimationToggleListener on a second toggle.
 */
package com.raltevio.prolightfa;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import app.ui.AnimationToggleListener;
import app.ui.ButtonClickListener;
import app.ui.VisibilityToggleListener;

/**
 * Colour light: the whole screen lights in the colour tapped on the palette, white first, at full
 * brightness. One toggle shows the palette, the other cycles through its colours.
 */
public class Color extends Activity {
    public RelativeLayout mainLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display from sleeping while this screen is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_color);
        getWindow().getAttributes().screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        this.mainLayout = findViewById(R.id.color_root);
        ToggleButton paletteToggle = findViewById(R.id.palette_toggle);
        paletteToggle.setChecked(true);
        paletteToggle.setOnCheckedChangeListener(new VisibilityToggleListener(paletteToggle, (FrameLayout) findViewById(R.id.palette)));
        AnimationDrawable cycle = new AnimationDrawable();
        cycle.setOneShot(false);
        ViewGroup palette = findViewById(R.id.palette_row);
        for (int i = 0; i < palette.getChildCount(); i++) {
            // Each swatch's background has to be a ColorDrawable, or this cast throws
            // ClassCastException. Its colour becomes one 500 ms frame, so a row of 8 swatches
            // gives a 4-second cycle, which restarts because setOneShot(false) was set.
            int colour = ((ColorDrawable) palette.getChildAt(i).getBackground()).getColor();
            cycle.addFrame(new ColorDrawable(colour), 500);
            palette.getChildAt(i).setOnClickListener(new ButtonClickListener(6, this));
        }
        ToggleButton cycleToggle = findViewById(R.id.cycle_toggle);
        cycleToggle.setOnCheckedChangeListener(new AnimationToggleListener(cycleToggle, this.mainLayout, cycle));
    }
}
