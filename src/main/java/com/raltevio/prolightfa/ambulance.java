/*
 * Ambulance effect screen. It fills the screen, can appear over the lock screen and runs at full
 * brightness, with an animated background and a touch listener built with selector 0.
 * isSirenActive starts false. sirenPlayer is never assigned in this class, so pause, back and
 * destroy each check it for null before use.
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

public class ambulance extends Activity {
    public RelativeLayout mainLayout;
    public boolean isSirenActive;
    public MediaPlayer sirenPlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // These flags hide the status bar, show the window above the keyguard and turn the screen
        // on when the screen opens.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.layout_ambulance);
        // A screenBrightness of 1f asks for full brightness for this window.
        getWindow().getAttributes().screenBrightness = 1f;

        mainLayout = findViewById(R.id.flash_ambulance);
        mainLayout.setBackgroundResource(R.drawable.ambulance_bg_anim);
        isSirenActive = false;
        mainLayout.setOnTouchListener(new TouchEffectListener(0, this));
    }

    @Override
    public final void onDestroy() {
        // Player is stopped and released before the super call; it stays null until the touch
        // listener creates it.
        if (sirenPlayer != null) {
            sirenPlayer.stop();
            sirenPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pause only stops the player; it is released later, in onDestroy.
        if (sirenPlayer != null) sirenPlayer.stop();
        super.onPause();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back stops the sound and finishes the activity, and the key event still goes on to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (sirenPlayer != null) sirenPlayer.stop();
            finish();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
