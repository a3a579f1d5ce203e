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

/**
 * Menu screen of tool buttons with a banner ad and a sound toggle. Each button gets a
 * MenuItemListener with a distinct index, 0 to 13.
 */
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
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This window call is made only on API 30 and later.
        if (Build.VERSION.SDK_INT >= 30) {
            e_2.q(getWindow());
        }

        setContentView(R.layout.more);

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Stream 3 is STREAM_MUSIC. The returned volume is not used.
        audioManager.getStreamVolume(3);
        // Work runs on a plain thread so onCreate does not block on it.
        new Thread(new TaskRunnable(4, this)).start();

        AdManagerAdRequest.Builder build = new AdManagerAdRequest.Builder();
        AdManagerAdRequest adRequest = new AdManagerAdRequest(build);
        FrameLayout adContainer = (FrameLayout) findViewById(R.id.bannerAd);
        AdView adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.BANNER);
        // The ad view is added to the container before its request is made, so the load happens
        // while it is already in the layout.
        adContainer.addView(adView);
        adView.loadAd(adRequest);
        this.firstButton = (ImageButton) findViewById(R.id.business_card);
        this.secondButton = (ImageButton) findViewById(R.id.network_symbols);
        this.thirdButton = (ImageButton) findViewById(R.id.adius);
        this.fourthButton = (ImageButton) findViewById(R.id.captic);
        this.fifthButton = (ImageButton) findViewById(R.id.exams);
        this.seventhButton = (ImageButton) findViewById(R.id.trains);
        this.sixthButton = (ImageButton) findViewById(R.id.video_chip);
        // These five buttons stay local; only their listeners keep them reachable.
        ImageButton baromButton = (ImageButton) findViewById(R.id.barom);
        ImageButton bombButton = (ImageButton) findViewById(R.id.bomb);
        ImageButton fryinpanButton = (ImageButton) findViewById(R.id.fryinpan);
        ImageButton myPButton = (ImageButton) findViewById(R.id.my_p);
        ImageButton tPicsButton = (ImageButton) findViewById(R.id.t_pics);
        this.eighthButton = (ImageButton) findViewById(R.id.shift);
        this.ninthButton = (ImageButton) findViewById(R.id.aircrafts);
        this.soundToggle = (ToggleButton) findViewById(R.id.in_sound);
        // Starts checked, and its labels are cleared so only the background drawable shows.
        this.soundToggle.setChecked(true);
        this.soundToggle.setText((CharSequence) null);
        this.soundToggle.setTextOn((CharSequence) null);
        this.soundToggle.setTextOff((CharSequence) null);
        this.soundToggle.setOnCheckedChangeListener(new ToggleCheckListener(this, 2));
        this.firstButton.setOnClickListener(new MenuItemListener(this, 6));
        this.secondButton.setOnClickListener(new MenuItemListener(this, 7));
        this.thirdButton.setOnClickListener(new MenuItemListener(this, 8));
        this.fourthButton.setOnClickListener(new MenuItemListener(this, 9));
        this.fifthButton.setOnClickListener(new MenuItemListener(this, 10));
        this.sixthButton.setOnClickListener(new MenuItemListener(this, 11));
        this.seventhButton.setOnClickListener(new MenuItemListener(this, 12));
        this.eighthButton.setOnClickListener(new MenuItemListener(this, 13));
        // Index 0 goes to the ninth button while the first takes 6; the indexes follow the
        // listener, not the order on screen.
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
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // finish() ends the screen, and super still handles the event.
        if (i == KeyEvent.KEYCODE_BACK) finish();
        return super.onKeyDown(i, keyEvent);
    }
}
