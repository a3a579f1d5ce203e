/*
 * Screen light: a full-screen window at full brightness that can show over the lock screen. Its
 * root view is filled with a solid color, and its touches go to a listener built with selector 6.
 */
package com.raltevio.prolightfa;

import app.ui.TouchEffectListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class screenlight extends Activity {
    public RelativeLayout mainLayout;
    /**
     * -1 as an ARGB int is 0xFFFFFFFF, opaque white. Index 0 of this one-entry array is the
     * starting background color.
     */
    public final int[] backgroundColors = {-1};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.screenlight1);
        // BRIGHTNESS_OVERRIDE_FULL is 1.0f, the same full brightness the other screens set as a
        // literal.
        getWindow().getAttributes().screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        mainLayout = findViewById(R.id.flash_screen);
        mainLayout.setBackgroundColor(backgroundColors[0]);
        mainLayout.setOnTouchListener(new TouchEffectListener(6, this));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back finishes the screen, and the key still reaches super.
        if (keyCode == KeyEvent.KEYCODE_BACK) finish();
        return super.onKeyDown(keyCode, keyEvent);
    }
}
