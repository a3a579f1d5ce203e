/*
 * Disco screen that reuses the firetruck layout and the ambulance background animation, full
 * screen and shown over the lock screen at full brightness. Touches go to a listener built with
 * selector 3. discoPlayer is never assigned in this class, so each lifecycle method null-checks it
 * before stopping it.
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

public class disco extends Activity {
    public RelativeLayout mainLayout;
    public boolean isDiscoActive;
    public MediaPlayer discoPlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // These flags hide the status bar, show the window above the keyguard and wake the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.firetruck);
        getWindow().getAttributes().screenBrightness = 1f;

        mainLayout = findViewById(R.id.flash_ambulance);
        mainLayout.setBackgroundResource(R.drawable.ambulance_bg_anim);
        // isDiscoActive is reset to false every time the activity is created.
        isDiscoActive = false;
        mainLayout.setOnTouchListener(new TouchEffectListener(3, this));
    }

    @Override
    public final void onDestroy() {
        // Stopped and released before super teardown so audio does not outlive the screen.
        if (discoPlayer != null) {
            discoPlayer.stop();
            discoPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pause stops playback only; the release happens in onDestroy.
        if (discoPlayer != null) discoPlayer.stop();
        super.onPause();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back stops the sound and finishes the activity, and the event still reaches super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (discoPlayer != null) discoPlayer.stop();
            finish();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
