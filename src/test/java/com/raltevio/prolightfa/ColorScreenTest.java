/*
 * Checks how the Color screen colours its mainLayout background: palette buttons set a
 * ColorDrawable of the matching colour resource, palette_toggle hides and shows the palette, and
 * cycle_toggle puts in a running AnimationDrawable that a second click stops. Each test opens a
 * fresh screen, so no state carries over between them.
 */
package com.raltevio.prolightfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ColorScreenTest {
    private static Color open() throws Exception {
        return Screens.<Color>fromMore(R.id.aircrafts).get();
    }

    /**
     * Throws ClassCastException, failing the test, when the background is not a plain colour
     * drawable.
     */
    private static int colourOf(Drawable drawable) {
        return ((ColorDrawable) drawable).getColor();
    }

    @Test
    public void tappingAPaletteColourLightsTheScreenInIt() throws Exception {
        Color screen = open();
        // Pairs of palette button id and the colour resource its click must produce.
        int[][] palette = {
            {R.id.colour_red, R.color.light_red}, {R.id.colour_green, R.color.light_green},
            {R.id.colour_blue, R.color.light_blue}, {R.id.colour_yellow, R.color.light_yellow},
            {R.id.colour_white, R.color.light_white},
        };
        for (int[] entry : palette) {
            screen.findViewById(entry[0]).performClick();
            // The clicks run in sequence, so each one must replace the colour the previous one
            // set.
            assertEquals(screen.getColor(entry[1]), colourOf(screen.mainLayout.getBackground()));
        }
    }

    @Test
    public void paletteToggleHidesAndShowsThePalette() throws Exception {
        Color screen = open();
        View palette = screen.findViewById(R.id.palette);
        View toggle = screen.findViewById(R.id.palette_toggle);
        // The palette starts visible, so the first click hides it and the second shows it again.
        toggle.performClick();
        assertEquals(View.INVISIBLE, palette.getVisibility());
        toggle.performClick();
        assertEquals(View.VISIBLE, palette.getVisibility());
    }

    @Test
    public void cycleToggleRunsThroughThePaletteColoursAndStops() throws Exception {
        Color screen = open();
        View toggle = screen.findViewById(R.id.cycle_toggle);
        toggle.performClick();
        // The cast fails unless the toggle replaced the background with an animation.
        AnimationDrawable cycle = (AnimationDrawable) screen.mainLayout.getBackground();
        assertTrue(cycle.isRunning());
        // Frame index 1, not 0, must be red.
        assertEquals(screen.getColor(R.color.light_red), colourOf(cycle.getFrame(1)));
        Drawable first = cycle.getCurrent();
        // If the current frame has changed after 600 ms of looper time, the first frame lasts at
        // most 600 ms.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertNotSame(first, cycle.getCurrent());
        toggle.performClick();
        // The second click stops the same drawable rather than replacing it.
        assertFalse(cycle.isRunning());
    }
}
