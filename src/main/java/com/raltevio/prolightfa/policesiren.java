/*
 * Police siren screen. It runs full screen and shows over the lock screen, turning the screen on
 * at full brightness, and uses the ambulance background animation inside the policesiren layout. A
 * touch listener built with selector 5 handles input. sirenPlayer is not assigned here, so pause,
 * back and destroy each check it for null first.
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

public class policesiren extends Activity {
    public RelativeLayout mainLayout;
    public boolean isSirenActive;
    public MediaPlayer sirenPlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // These flags hide the status bar, show the window above the keyguard and turn the screen
        // on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.policesiren);
        getWindow().getAttributes().screenBrightness = 1f;

        // The policesiren layout must provide flash_ambulance, or the next line throws.
        mainLayout = findViewById(R.id.flash_ambulance);
        mainLayout.setBackgroundResource(R.drawable.ambulance_bg_anim);
        isSirenActive = false;
        mainLayout.setOnTouchListener(new TouchEffectListener(5, this));
    }

    @Override
    public final void onDestroy() {
        // Sound is stopped and released before the activity is torn down.
        if (sirenPlayer != null) {
            sirenPlayer.stop();
            sirenPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pause only stops the sound; onDestroy does the release.
        if (sirenPlayer != null) sirenPlayer.stop();
        super.onPause();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back stops the sound and finishes the activity; the key still goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (sirenPlayer != null) sirenPlayer.stop();
            finish();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
