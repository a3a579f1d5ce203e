/*
 * Handles switch changes on MainActivity and the more screen, chosen by mode. Mode 0 is the main
 * torch switch, mode 1 is the SOS switch, and any other mode controls the music stream on the more
 * screen. The torch branch counts toggles in flashMode and shows the cached interstitial every
 * eighth time, attaching an AdEventHandler that reloads it on dismissal. Turning the torch off
 * stops both the strobe and SOS before the light itself. Flashlight errors are logged and, for the
 * torch switch, also shown as a toast.
 */
package app.ui;

import android.app.Activity;
import android.media.AudioManager;
import android.os.RemoteException;
import android.widget.CompoundButton;
import android.widget.Toast;

import adclient.ContentCallbackBridge;
import adclient.RemoteInterstitial;
import adutil.AdLog;
import logging.ErrorLog;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.xa;
import com.seosh817.circularseekbar.CircularSeekBar;
import com.raltevio.prolightfa.MainActivity;
import com.raltevio.prolightfa.R;
import com.raltevio.prolightfa.more;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    /**
     * Typed as Activity because the mode decides the real class. Modes 0 and 1 cast it to
     * MainActivity, and other modes cast it to more.
     */
    public final Activity activity;

    public ToggleCheckListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) activity;
                // Increments first, then takes the modulo. Toggles that raise flashMode to 8, 16,
                // 24 and so on show the ad, and both on and off changes count. This counter is
                // separate from the flashState used by MainClickListener.
                if (++mainActivity.flashMode % 8 == 0) {
                    InterstitialAd interstitialAd = mainActivity.interstitialAd;
                    if (interstitialAd != null) {
                        AdEventHandler adEventHandler = new AdEventHandler(mainActivity, 0);
                        // As in MainClickListener, the callback is attached through field c of the
                        // xa cast. A null c skips attaching it, but the ad is still shown.
                        xa interstitialImpl = (xa) interstitialAd;
                        try {
                            RemoteInterstitial remoteInterstitial = interstitialImpl.c;
                            if (remoteInterstitial != null) {
                                remoteInterstitial.setContentCallback(new ContentCallbackBridge(adEventHandler));
                            }
                        } catch (RemoteException e) {
                            AdLog.warn("#007 Could not call remote method.", e);
                        }
                        mainActivity.interstitialAd.show(mainActivity);
                    }
                }
                try {
                    // The torch change runs whether or not an ad was shown above.
                    if (isChecked) {
                        mainActivity.statusText.setText("ON");
                        mainActivity.flashlightController.turnOn();
                    } else {
                        mainActivity.statusText.setText("OFF");
                        // Turning off cancels every effect first. Clearing active and removing
                        // pendingTask ends the strobe loop, and clearing sosRunning plus all
                        // sosHandler messages ends SOS, so no queued step relights the torch after
                        // turnOff.
                        mainActivity.active = false;
                        StrobeRunnable strobeRunnable = mainActivity.pendingTask;
                        if (strobeRunnable != null) {
                            mainActivity.pendingHandler.removeCallbacks(strobeRunnable);
                        }
                        mainActivity.sosRunning = false;
                        mainActivity.sosHandler.removeCallbacksAndMessages(null);
                        mainActivity.flashlightController.turnOff();
                        // findViewById can return null, and then the reset is skipped. When the
                        // seek bar is present, its progress goes back to 0 to match the off state.
                        CircularSeekBar circularSeekBar = mainActivity.findViewById(R.id.circularSeekBar);
                        if (circularSeekBar != null) {
                            circularSeekBar.setProgress(0.0f);
                        }
                    }
                    return;
                } catch (Exception e) {
                    ErrorLog.logError(e, new StringBuilder("Error in main toggle: "), "MainActivity");
                    Toast.makeText(mainActivity, "Error controlling flashlight", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                MainActivity mainActivity2 = (MainActivity) activity;
                try {
                    if (isChecked) {
                        // Starting SOS first stops the strobe the same way turning the torch off
                        // does, so the two patterns never drive the light at once.
                        mainActivity2.active = false;
                        StrobeRunnable strobeRunnable2 = mainActivity2.pendingTask;
                        if (strobeRunnable2 != null) {
                            mainActivity2.pendingHandler.removeCallbacks(strobeRunnable2);
                        }
                        mainActivity2.sosRunning = true;
                        // sosIndex is reset to 0 so that each start begins from the first step,
                        // and runSosStep is called immediately rather than posted.
                        mainActivity2.sosIndex = 0;
                        mainActivity2.runSosStep();
                        Toast.makeText(mainActivity2.getApplicationContext(), "S.O.S Is Sending", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Stopping clears the flag and every message on sosHandler, which drops the
                    // next queued SOS step.
                    mainActivity2.sosRunning = false;
                    mainActivity2.sosHandler.removeCallbacksAndMessages(null);
                    Toast.makeText(mainActivity2.getApplicationContext(), "S.O.S Stopped", Toast.LENGTH_SHORT).show();
                    // The torch may be in a lit SOS step; setChecked(false) fires the torch
                    // switch's own listener only if its state actually changes.
                    mainActivity2.flashlightController.turnOff();
                    mainActivity2.torchToggle.setChecked(false);
                    return;
                } catch (Exception e2) {
                    ErrorLog.logError(e2, new StringBuilder("Error in SOS toggle: "), "MainActivity");
                    return;
                }
            default:
                more more = (more) activity;
                // Unchecked mutes the music stream. Checked unmutes it and sets it to its maximum
                // volume, with flags 0 so no volume UI appears.
                if (!more.soundToggle.isChecked()) {
                    more.audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
                    return;
                }
                more.audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
                AudioManager audioManager = more.audioManager;
                // With flags 0, the music stream is set straight to the value getStreamMaxVolume
                // returns for it.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
                return;
        }
    }
}
