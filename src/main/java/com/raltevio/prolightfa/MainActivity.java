package com.raltevio.prolightfa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.ToggleButton;

import app.constraints.ReceiverDispatcher;
import app.dialogs.DontShowAgainListener;
import app.dialogs.FlashlightController;
import app.dialogs.RateAppListener;
import app.ui.InterstitialAdCallback;
import app.ui.MainClickListener;
import app.ui.MainInitRunnable;
import app.ui.StrobeRunnable;
import app.ui.ToggleCheckListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.seosh817.circularseekbar.CircularSeekBar;

/**
 * Main screen: torch switch, strobe dial, SOS switch, battery status and the buttons to "more",
 * rating and feedback. The torch itself is driven through FlashlightController.
 */
public class MainActivity extends Activity implements CircularSeekBar.OnProgressChangeListener {
    /**
     * SOS as alternating on/off durations in ms: three short, three long, three short flashes,
     * then a pause before the pattern repeats.
     */
    public static final long[] SOS_PATTERN = {200, 200, 200, 200, 200, 600, 600, 200, 600, 200, 600, 600, 200, 200, 200, 200, 200, 1400};
    public final String fontPath = "fonts/yekan.ttf";
    public FlashlightController flashlightController;
    public ToggleButton torchToggle;
    public TextView statusText;
    public InterstitialAd interstitialAd;
    /** Taps of "more" and "rate"; every 4th "more" tap may show an interstitial. */
    public int flashState;
    /** Torch switch changes; every 8th may show an interstitial. */
    public int flashMode;
    /** True while the strobe loop runs; StrobeRunnable stops reposting when it is cleared. */
    public boolean active;
    /**
     * Kept so the next dial change can remove the strobe loop that is still posted before it
     * starts another.
     */
    public StrobeRunnable pendingTask;
    public final Handler pendingHandler = new Handler(Looper.getMainLooper());
    public boolean sosRunning;
    public final Handler sosHandler = new Handler(Looper.getMainLooper());
    /**
     * Position in SOS_PATTERN. Even positions are "on" durations. It wraps to 0 after the last
     * entry, so the pattern length must stay even.
     */
    public int sosIndex;
    public final ReceiverDispatcher batteryReceiver = new ReceiverDispatcher(1, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.flashlightController = new FlashlightController(this);
        this.statusText = findViewById(R.id.status_text);
        this.torchToggle = findViewById(R.id.torch_toggle);
        this.torchToggle.setOnCheckedChangeListener(new ToggleCheckListener(this, 0));
        ((ToggleButton) findViewById(R.id.sos_toggle)).setOnCheckedChangeListener(new ToggleCheckListener(this, 1));
        ((CircularSeekBar) findViewById(R.id.circularSeekBar)).setOnProgressChangeListener(this);
        findViewById(R.id.more_button).setOnClickListener(new MainClickListener(this, 0));
        findViewById(R.id.rate_button).setOnClickListener(new MainClickListener(this, 1));
        findViewById(R.id.feedback_button).setOnClickListener(new MainClickListener(this, 2));
        // Paired with the unregisterReceiver in onDestroy. Registering twice, or leaving one side
        // out, breaks that pairing.
        registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        new Thread(new MainInitRunnable(this, 0)).start();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest(new AdRequest.Builder()), new InterstitialAdCallback(this));
    }

    @Override
    public final void onDestroy() {
        unregisterReceiver(this.batteryReceiver);
        // The flags are cleared before the queues are emptied, so a strobe or SOS step that is
        // already running does not post itself again.
        this.active = false;
        this.sosRunning = false;
        this.pendingHandler.removeCallbacksAndMessages(null);
        this.sosHandler.removeCallbacksAndMessages(null);
        // The controller is released only after nothing queued can drive it any more.
        this.flashlightController.release();
        super.onDestroy();
    }

    /**
     * Back offers the rate dialog until one of its buttons has stored "dontshowagain".
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
        // Only the back key is intercepted, and only until "dontshowagain" is stored. Every other
        // key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !prefs.getBoolean("dontshowagain", false)) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_rate);
            SharedPreferences.Editor editor = prefs.edit();
            dialog.findViewById(R.id.rate_now).setOnClickListener(new RateAppListener(this, editor, dialog));
            dialog.findViewById(R.id.no_thanks).setOnClickListener(new DontShowAgainListener(editor, dialog));
            dialog.show();
            // Consuming back keeps the activity open behind the dialog.
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Dial position 0 means steady light; above 0 the torch blinks, from every 990 ms at 1 to
     * every 50 ms at 100. Only a lit torch without SOS is driven.
     */
    @Override
    public final void onProgressChanged(CircularSeekBar seekBar, float progress, boolean fromUser) {
        // The running strobe is stopped first, so every path below starts from no strobe.
        this.active = false;
        if (this.pendingTask != null) this.pendingHandler.removeCallbacks(this.pendingTask);
        // If the torch is off or SOS is running, the strobe stays stopped and the torch is not
        // touched.
        if (!this.torchToggle.isChecked() || this.sosRunning) return;
        if (progress <= 0f) {
            this.flashlightController.turnOn();
            return;
        }
        this.active = true;
        // Truncated to whole ms: 1 gives 1000 - 9.5 = 990.5, so 990. 50 gives 525. 100 gives 50.
        this.pendingTask = new StrobeRunnable(this, (long) (1000f - progress * 9.5f));
        this.pendingHandler.post(this.pendingTask);
    }

    /**
     * One step of the SOS pattern: even steps light the torch, odd steps darken it, and each
     * step schedules the next after its duration.
     */
    public final void runSosStep() {
        // Once sosRunning is cleared, the chain ends here without scheduling another step.
        if (!this.sosRunning) return;
        if (this.sosIndex % 2 == 0) this.flashlightController.turnOn();
        else this.flashlightController.turnOff();
        long duration = SOS_PATTERN[this.sosIndex];
        // After index 17, the 1400 ms pause, this wraps to 0 and the pattern repeats.
        this.sosIndex = (this.sosIndex + 1) % SOS_PATTERN.length;
        // Posted on sosHandler, so the removeCallbacksAndMessages in onDestroy drops the pending
        // step.
        this.sosHandler.postDelayed(new MainInitRunnable(this, 1), duration);
    }

    public static void showBatteryVoltage(MainActivity activity, String voltage) {
        TextView voltageView = activity.findViewById(R.id.battery_voltage);
        // The typeface is built from the asset again on every call.
        voltageView.setTypeface(Typeface.createFromAsset(activity.getAssets(), activity.fontPath));
        voltageView.setText(voltage);
    }
}
