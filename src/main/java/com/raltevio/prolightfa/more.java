/*
 * Menu screen with a grid of image buttons, a sound toggle and a banner ad. onCreate makes a
 * version-gated window call, reads the audio service, and starts a background thread running a
 * task built with selector 4. It then loads a banner into the bannerAd container and gives each of
 * fourteen buttons a MenuItemListener, whose number from 0 to 13 picks that button's action. Nine
 * buttons are kept in fields and five are held only as locals.
 */
package com.raltevio.prolightfa;

import D0.e_2;

import app.ui.TaskRunnable;
import app.ui.ToggleCheckListener;
import app.ui.MenuItemListener;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public class more extends Activity {
    public ImageButton firstButton;
    public ImageButton secondButton;
    public ImageButton thirdButton;
    public ImageButton fourthButton;
    public ImageButton fifthButton;
    public ImageButton sixthButton;
    public ImageButton seventhButton;
    public ImageButton eighthButton;
    public ImageButton ninthButton;
    public ToggleButton soundToggle;
    public AudioManager audioManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // e_2.q is called with this window only on Android 11 (API 30, R) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            e_2.q(getWindow());
        }

        setContentView(R.layout.more);

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The returned volume is not used.
        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The task runs on a new thread rather than the main thread, so it must not update views
        // directly.
        new Thread(new TaskRunnable(4, this)).start();

        // The request is built from a builder with no options set.
        AdManagerAdRequest.Builder build = new AdManagerAdRequest.Builder();
        AdManagerAdRequest adRequest = new AdManagerAdRequest(build);
        FrameLayout adContainer = findViewById(R.id.bannerAd);
        // The banner view is created in code and added to the container. Its ad unit and size are
        // set before loadAd, because the ad view needs both before it can load.
        AdView adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.BANNER);
        adContainer.addView(adView);
        adView.loadAd(adRequest);
        // Field names do not follow layout order: seventhButton is trains, sixthButton is
        // video_chip, eighthButton is shift and ninthButton is aircrafts.
        this.firstButton = findViewById(R.id.business_card);
        this.secondButton = findViewById(R.id.network_symbols);
        this.thirdButton = findViewById(R.id.adius);
        this.fourthButton = findViewById(R.id.captic);
        this.fifthButton = findViewById(R.id.exams);
        this.seventhButton = findViewById(R.id.trains);
        this.sixthButton = findViewById(R.id.video_chip);
        ImageButton baromButton = findViewById(R.id.barom);
        ImageButton bombButton = findViewById(R.id.bomb);
        ImageButton fryinpanButton = findViewById(R.id.fryinpan);
        ImageButton myPButton = findViewById(R.id.my_p);
        ImageButton tPicsButton = findViewById(R.id.t_pics);
        this.eighthButton = findViewById(R.id.shift);
        this.ninthButton = findViewById(R.id.aircrafts);
        this.soundToggle = findViewById(R.id.in_sound);
        // The toggle starts checked and has its on, off and current text cleared. The listener is
        // attached after setChecked, so this initial state does not trigger it.
        this.soundToggle.setChecked(true);
        this.soundToggle.setText(null);
        this.soundToggle.setTextOn(null);
        this.soundToggle.setTextOff(null);
        this.soundToggle.setOnCheckedChangeListener(new ToggleCheckListener(this, 2));
        // Selectors 6 to 13 go to the first eight field buttons in order, selector 0 goes to
        // ninthButton, and selectors 1 to 5 go to the five local buttons.
        this.firstButton.setOnClickListener(new MenuItemListener(this, 6));
        this.secondButton.setOnClickListener(new MenuItemListener(this, 7));
        this.thirdButton.setOnClickListener(new MenuItemListener(this, 8));
        this.fourthButton.setOnClickListener(new MenuItemListener(this, 9));
        this.fifthButton.setOnClickListener(new MenuItemListener(this, 10));
        this.sixthButton.setOnClickListener(new MenuItemListener(this, 11));
        this.seventhButton.setOnClickListener(new MenuItemListener(this, 12));
        this.eighthButton.setOnClickListener(new MenuItemListener(this, 13));
        this.ninthButton.setOnClickListener(new MenuItemListener(this, 0));
        baromButton.setOnClickListener(new MenuItemListener(this, 1));
        bombButton.setOnClickListener(new MenuItemListener(this, 2));
        fryinpanButton.setOnClickListener(new MenuItemListener(this, 3));
        myPButton.setOnClickListener(new MenuItemListener(this, 4));
        tPicsButton.setOnClickListener(new MenuItemListener(this, 5));
    }

    @Override
    public final void onPause() {
        super.onPause();

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back finishes the screen, and the key still reaches super.
        if (keyCode == KeyEvent.KEYCODE_BACK) finish();
        return super.onKeyDown(keyCode, keyEvent);
    }
}
