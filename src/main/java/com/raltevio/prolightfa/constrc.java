/*
 * Full-screen screen that can show over the lock screen at full brightness. It displays the
 * ambulance background animation inside the firetruck layout and passes every touch to a listener
 * built with selector 2. It owns no player, so its pause and destroy overrides only call super.
 */
package com.raltevio.prolightfa;

import app.ui.TouchEffectListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class constrc extends Activity {
    public RelativeLayout mainLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // These flags keep the window full screen and above the keyguard, and turn the screen on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.firetruck);
        getWindow().getAttributes().screenBrightness = 1f;
        // If the firetruck layout lacks flash_ambulance, this lookup returns null and the next
        // line throws.
        mainLayout = findViewById(R.id.flash_ambulance);
        mainLayout.setBackgroundResource(R.drawable.ambulance_bg_anim);
        mainLayout.setOnTouchListener(new TouchEffectListener(2, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
