package com.raltevio.prolightfa;

import android.app.Application;

import app.ui.AdInitListener;
import app.ui.AppLifecycleCallbacks;
import app.ui.AppOpenAdLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.z6;

/**
 * Application entry point: tracks the activities for the app-open ad and starts the ads library,
 * whose init listener loads the first app-open ad.
 */
public class MyApplication extends Application {
    public z6 appOpenAd;
    public boolean adShown;
    public boolean isLoadingAd;
    /** Last dismissal of an app-open ad; the next one waits 10 minutes from it. */
    public long adRequestTime;
    public long adLoadTime;
    public AppLifecycleCallbacks lifecycleCallbacks;

    @Override
    public void onCreate() {
        super.onCreate();
        this.lifecycleCallbacks = new AppLifecycleCallbacks(this);
        registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        // The ads library starts once for the whole process, before any activity.
        MobileAds.initialize(this, new AdInitListener(this, 1));
    }

    /**
     * Requests an app-open ad unless one is loading or already loaded; AppOpenAdLoadCallback clears
     * isLoadingAd on either outcome.
     */
    public final void loadAppOpenAd() {
        // This blocks a second request while one is in flight, and while a loaded ad is still
        // held.
        if (this.isLoadingAd || this.appOpenAd != null) return;
        // Set before load, so a repeat call during the request returns early.
        this.isLoadingAd = true;
        z6.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest(new AdRequest.Builder()), new AppOpenAdLoadCallback(this));
    }
}
