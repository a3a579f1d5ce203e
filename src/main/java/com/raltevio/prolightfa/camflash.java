/*
 * Flash effect screen. It runs full screen over the lock screen at full brightness, showing the
 * ambulance background animation inside the camflash layout. Touches go to a listener built with
 * selector 1. isFlashActive starts false, and flashPlayer is used only when it is non-null, so
 * pause, back and destroy all work before any sound has played.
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

public class camflash extends Activity {
    public RelativeLayout mainLayout;
    public boolean isFlashActive;
    public MediaPlayer flashPlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // These flags keep the window full screen, let it show above the keyguard and turn the
        // screen on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.camflash);
        getWindow().getAttributes().screenBrightness = 1f;

        // The camflash layout must define flash_ambulance; otherwise the next line throws a
        // NullPointerException.
        mainLayout = findViewById(R.id.flash_ambulance);
        mainLayout.setBackgroundResource(R.drawable.ambulance_bg_anim);
        isFlashActive = false;
        mainLayout.setOnTouchListener(new TouchEffectListener(1, this));
    }

    @Override
    public final void onDestroy() {
        // Stops and releases any sound started by the touch handler before teardown; null until
        // first played.
        if (flashPlayer != null) {
            flashPlayer.stop();
            flashPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Playback stops on pause, but the player is kept; onDestroy releases it.
        if (flashPlayer != null) flashPlayer.stop();
        super.onPause();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back stops the sound and finishes the activity; super still receives the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (flashPlayer != null) flashPlayer.stop();
            finish();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
