/*
 * Firetruck effect screen. It runs full screen, shows over the lock screen at full brightness and
 * uses the ambulance background animation with a touch listener built with selector 4. Pause, back
 * and destroy each stop the player when it exists, and only destroy releases it, so a stopped
 * player stays allocated until the activity ends.
 */
package com.raltevio.prolightfa;

import app.ui.TouchEffectListener;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

/**
 * Firetruck screen, which loads the camflash layout; firetruckPlayer stays null until the touch
 * listener starts it.
 */
public class firetruck extends Activity {
    public RelativeLayout mainLayout;
    public boolean isFiretruckActive;
    public MediaPlayer firetruckPlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // These flags hide the status bar, show the window above the keyguard and turn the screen
        // on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.camflash);
        getWindow().getAttributes().screenBrightness = 1f;

        // The camflash layout must contain flash_ambulance, or setBackgroundResource throws on a
        // null view.
        mainLayout = findViewById(R.id.flash_ambulance);
        mainLayout.setBackgroundResource(R.drawable.ambulance_bg_anim);
        isFiretruckActive = false;
        // isFiretruckActive starts false on every create, including when the activity is recreated
        // after a configuration change.
        mainLayout.setOnTouchListener(new TouchEffectListener(4, this));
    }

    @Override
    public final void onDestroy() {
        if (firetruckPlayer != null) {
            // The player is stopped before it is released; after release it must not be used
            // again, so this is the last call on it.
            firetruckPlayer.stop();
            firetruckPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pausing stops the sound so it does not play in the background.
        if (firetruckPlayer != null) firetruckPlayer.stop();
        super.onPause();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back stops the sound and finishes the activity; super still gets the key.
            if (firetruckPlayer != null) firetruckPlayer.stop();
            finish();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
