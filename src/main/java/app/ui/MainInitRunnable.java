package app.ui;

import com.google.android.gms.ads.MobileAds;
import com.raltevio.prolightfa.MainActivity;

/**
 * Mode 0 initialises the ads library; any other mode runs one SOS step.
 */
public final class MainInitRunnable implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        switch (mode){
            case 0:
                int zeroInt = MainActivity.ZERO_INT;
                MobileAds.initialize(activity, new InitCallback(0));
                return;
            default:
                int zeroInt2 = MainActivity.ZERO_INT;
                activity.runSosStep();
                return;
        }
    }

    public final int mode;

    public MainInitRunnable(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }
}
