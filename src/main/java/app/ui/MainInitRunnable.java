/*
 * Runnable for MainActivity whose mode picks one of two jobs. Mode 0 starts Mobile Ads
 * initialization with a completion callback that does nothing. Any other mode runs one SOS step on
 * the activity.
 */
package app.ui;

import com.google.android.gms.ads.MobileAds;
import com.raltevio.prolightfa.MainActivity;

public final class MainInitRunnable implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        switch (mode){
            case 0:
                MobileAds.initialize(activity, new InitCallback(0));
                return;
            default:
                activity.runSosStep();
                return;
        }
    }

    public final int mode;

    public MainInitRunnable(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }
}
