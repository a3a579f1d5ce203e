/*
 * Checks the screens that react to a touch on their layout. Pressing plays a looping sound without
 * changing the background, lifting swaps in a running, repeating AnimationDrawable, and back or
 * pause stops the sound. The MediaPlayer shadow is set up so every data source is playable at
 * once, and each player created is collected in players, which the tests clear per screen to count
 * the players a touch makes.
 */
package com.raltevio.prolightfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class EffectScreensTest {
    /**
     * More-screen buttons whose screens play a sound when their flash_ambulance layout is pressed.
     */
    private static final int[] SOUND_SCREENS = {R.id.adius, R.id.video_chip, R.id.trains, R.id.captic, R.id.network_symbols};
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void media() {
        // Every data source is 1000 ms long and prepares with no delay, so a player can start
        // straight away.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Fires for each MediaPlayer created, in any screen.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private static void touch(View view, int action) {
        // A single-pointer event at (10, 10) with times of zero.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    /**
     * The lift must swap the background for a new animation that is running and repeats.
     */
    private static void liftStartsFlashing(View layout) {
        Drawable before = layout.getBackground();
        touch(layout, MotionEvent.ACTION_UP);
        AnimationDrawable flash = (AnimationDrawable) layout.getBackground();
        assertNotSame(before, flash);
        assertTrue(flash.isRunning() && !flash.isOneShot());
    }

    @Test
    public void touchPlaysLoopingSoundLiftFlashesAndBackStopsIt() throws Exception {
        for (int button : SOUND_SCREENS) {
            players.clear();
            Activity screen = Screens.fromMore(button).get();
            View layout = screen.findViewById(R.id.flash_ambulance);
            Drawable idle = layout.getBackground();
            touch(layout, MotionEvent.ACTION_DOWN);
            // Exactly one player per press.
            assertEquals(1, players.size());
            MediaPlayer sound = players.get(0);
            assertTrue(sound.isPlaying());
            assertTrue(sound.isLooping());
            // Pressing alone leaves the background as it was; only the lift starts flashing.
            assertSame(idle, layout.getBackground());
            liftStartsFlashing(layout);
            // Lifting must not create a second player.
            assertEquals(1, players.size());
            // The back key-down alone must stop the sound and finish the screen.
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertFalse(sound.isPlaying());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void leavingASirenScreenStopsItsSound() throws Exception {
        for (int button : new int[] {R.id.adius, R.id.video_chip, R.id.trains, R.id.network_symbols}) {
            players.clear();
            ActivityController<Activity> screen = Screens.fromMore(button);
            touch(screen.get().findViewById(R.id.flash_ambulance), MotionEvent.ACTION_DOWN);
            assertTrue(players.get(0).isPlaying());
            // pause runs onPause, which must stop the sound.
            screen.pause();
            assertFalse(players.get(0).isPlaying());
        }
    }

    @Test
    public void constructionLightFlashesWithoutSound() throws Exception {
        constrc screen = Screens.<constrc>fromMore(R.id.exams).get();
        touch(screen.mainLayout, MotionEvent.ACTION_DOWN);
        liftStartsFlashing(screen.mainLayout);
        // Neither touch may create a player on this screen.
        assertTrue(players.isEmpty());
    }

    @Test
    public void screenLightTouchTurnsTheScreenWhite() throws Exception {
        screenlight screen = Screens.<screenlight>fromMore(R.id.business_card).get();
        // Black first, so a white background afterwards proves the touch changed it.
        screen.mainLayout.setBackgroundColor(android.graphics.Color.BLACK);
        touch(screen.mainLayout, MotionEvent.ACTION_DOWN);
        assertEquals(android.graphics.Color.WHITE, ((ColorDrawable) screen.mainLayout.getBackground()).getColor());
    }
}
