/*
 * A Runnable whose behavior depends on kind. Kind 0 drives the MainActivity strobe: each run flips
 * the torch and reposts itself on pendingHandler after delayMs. The loop continues until the
 * activity is inactive, the torch switch is off or SOS is running. The other kinds make a single
 * T0 call, passing the stored flag and delay to a ue field, a bf object or an of field.
 */
package app.ui;

import logging.ErrorLog;

import com.google.android.gms.internal.ads.bf;
import com.google.android.gms.internal.ads.of;
import com.google.android.gms.internal.ads.ue;
import com.raltevio.prolightfa.MainActivity;

public final class StrobeRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final long delayMs;
    /**
     * The current light state for kind 0, flipped on each run. The kind 0 constructor starts it
     * false, so the first run turns the light on.
     */
    public boolean on;

    public StrobeRunnable(Object target, boolean initialOn, long delayMs, int kind) {
        this.kind = kind;
        this.target = target;
        this.on = initialOn;
        this.delayMs = delayMs;
    }

    public StrobeRunnable(MainActivity activity, long interval) {
        this.kind = 0;
        this.target = activity;
        this.delayMs = interval;
        this.on = false;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) target;
                // Any of these conditions ends the loop, because returning here skips the repost
                // below.
                if (!activity.active || !activity.torchToggle.isChecked() || activity.sosRunning) {
                    return;
                }
                try {
                    if (on) {
                        activity.flashlightController.turnOff();
                    } else {
                        activity.flashlightController.turnOn();
                    }
                    // Flipped only after the controller call succeeds. An exception is logged and
                    // also ends the loop, since the repost is skipped.
                    on = !on;
                    // Reposting this same instance carries on across steps. For example, a delayMs
                    // of 500 toggles the torch every half second, so a full on-off cycle takes one
                    // second.
                    activity.pendingHandler.postDelayed(this, delayMs);
                } catch (Exception e) {
                    ErrorLog.logError(e, new StringBuilder("Error in strobe runnable: "), "MainActivity");
                }
                return;
            case 1:
                ((ue) target).r.T0(on, delayMs);
                return;
            case 2:
                ((bf) target).T0(on, delayMs);
                return;
            default:
                ((of) target).p.T0(on, delayMs);
                return;
        }
    }
}
