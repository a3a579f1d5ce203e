/*
 * Handles three MainActivity buttons, chosen by mode. Mode 0 stops every light effect and opens
 * the more screen, mode 1 opens the store listing for this package, and any other value shows
 * FeedbackDialog. Modes 0 and 1 both advance MainActivity.flashState. Mode 0 also shows the cached
 * interstitial every fourth time, with an AdEventHandler of kind 0 that reloads it on dismissal.
 * Each action catches its own exceptions and logs them through ErrorLog.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.view.View;
import android.widget.Toast;

import adclient.ContentCallbackBridge;
import adclient.RemoteInterstitial;
import adutil.AdLog;
import logging.ErrorLog;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.xa;
import com.raltevio.prolightfa.MainActivity;
import com.raltevio.prolightfa.R;
import com.raltevio.prolightfa.more;

public final class MainClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = activity;
        switch (mode) {
            case 0:
                // Increments first, then takes the modulo. Starting from 0, clicks that raise
                // flashState to 4, 8, 12 and so on show the ad if one is loaded. Mode 1 bumps the
                // same counter, so its clicks also count toward this schedule.
                if (++mainActivity.flashState % 4 == 0) {
                    InterstitialAd interstitialAd = mainActivity.interstitialAd;
                    if (interstitialAd != null) {
                        AdEventHandler adEventHandler = new AdEventHandler(mainActivity, 0);
                        // The content callback is attached through field c of the xa cast. When c
                        // is null no AdEventHandler is attached, but show still runs.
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
                    // Stops the strobe. With active false, a pending StrobeRunnable returns early,
                    // and removing it from pendingHandler drops its next post.
                    mainActivity.active = false;
                    StrobeRunnable strobeRunnable = mainActivity.pendingTask;
                    if (strobeRunnable != null) {
                        mainActivity.pendingHandler.removeCallbacks(strobeRunnable);
                    }
                    // SOS is stopped the same way: its flag is cleared and every message on
                    // sosHandler is removed before turnOff, so no queued step can relight the
                    // torch.
                    mainActivity.sosRunning = false;
                    mainActivity.sosHandler.removeCallbacksAndMessages(null);
                    mainActivity.flashlightController.turnOff();
                    mainActivity.torchToggle.setChecked(false);
                    mainActivity.startActivity(new Intent(mainActivity, more.class));
                    return;
                } catch (Exception e) {
                    ErrorLog.logError(e, new StringBuilder("Error opening more activity: "), "MainActivity");
                    return;
                }
            case 1:
                mainActivity.flashState++;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The market scheme with this app's own package name targets its store
                    // listing. Any failure is logged and reported in a short toast.
                    StringBuilder sb2 = new StringBuilder("market://details?id=");
                    sb2.append(mainActivity.getPackageName());
                    intent.setData(Uri.parse(sb2.toString()));
                    mainActivity.startActivity(Intent.createChooser(intent, mainActivity.getString(R.string.rate_app)));
                    return;
                } catch (Exception e2) {
                    ErrorLog.logError(e2, new StringBuilder("Error opening rate page: "), "MainActivity");
                    Toast.makeText(mainActivity, "Cannot open app store", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                try {
                    // Every mode other than 0 and 1 lands here.
                    new FeedbackDialog(mainActivity).show();
                    return;
                } catch (Exception e3) {
                    ErrorLog.logError(e3, new StringBuilder("Error showing dialog: "), "MainActivity");
                    return;
                }
        }
    }
}
