/*
 * Tracks the foreground activity and whether the app has gone to the background. On the first
 * activity start after a background period, it shows the application's cached app-open ad if the
 * timing rules allow. onActivityStopped records when the tracked activity stopped.
 * onActivityStarted compares that time, plus MyApplication's request and load times, before
 * attaching an AdEventHandler of kind 1 and showing the ad.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.ads.z6;
import com.raltevio.prolightfa.MyApplication;

public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final MyApplication app;
    public Activity currentActivity;
    /**
     * Starts true so the very first onActivityStarted counts as a return from background. A
     * backgroundSince of 0 then passes the ten-second check at once.
     */
    public boolean inBackground;
    public long backgroundSince;

    public AppLifecycleCallbacks(MyApplication myApplication) {
        this.app = myApplication;
        this.inBackground = true;
        this.backgroundSince = 0L;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity == this.currentActivity) {
            this.currentActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (this.inBackground) {
            // Shows the ad only when all of these hold: at least 10 s were spent in the
            // background, at least 10 min have passed since adRequestTime, an ad is cached and was
            // loaded under 4 h ago, and none is showing. For example, a load at t=0 followed by a
            // return at t=4 h fails the 14400000 ms check.
            if (System.currentTimeMillis() - backgroundSince >= 10000 && System.currentTimeMillis() - app.adRequestTime >= 600000 && (app.appOpenAd != null && System.currentTimeMillis() - app.adLoadTime < 14400000) && !app.adShown) {
                // Reads currentActivity through app.lifecycleCallbacks before the assignment below
                // replaces it, so the ad goes to the last activity recorded there.
                Activity activity2 = app.lifecycleCallbacks.currentActivity;
                if (activity2 != null) {
                    AdEventHandler fullScreenContentCallback = new AdEventHandler(app, 1);
                    z6 ad = app.appOpenAd;
                    ad.b.p = fullScreenContentCallback;
                    ad.b(activity2);
                }
            }
            this.inBackground = false;
        }
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Only the stop of the tracked activity starts a background period; stops of other
        // activities are ignored.
        if (activity == this.currentActivity) {
            this.backgroundSince = System.currentTimeMillis();
            this.inBackground = true;
        }
    }
}
