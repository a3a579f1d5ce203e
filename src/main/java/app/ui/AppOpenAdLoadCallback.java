/*
 * Stores the outcome of an app-open ad load into MyApplication. On success it caches the ad with
 * its load time; on failure it clears the ad. Both paths reset isLoadingAd to false.
 */
package app.ui;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.z6;
import com.raltevio.prolightfa.MyApplication;

public final class AppOpenAdLoadCallback extends AdLoadCallback {
    @Override
    public final void onAdLoaded(Object obj) {
        z6 ad = (z6) obj;
        MyApplication myApplication = this.app;
        myApplication.isLoadingAd = false;
        myApplication.appOpenAd = ad;
        // adLoadTime feeds the four-hour freshness check in
        // AppLifecycleCallbacks.onActivityStarted.
        myApplication.adLoadTime = System.currentTimeMillis();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        MyApplication myApplication = this.app;
        myApplication.isLoadingAd = false;
        myApplication.appOpenAd = null;
    }

    public final MyApplication app;

    public AppOpenAdLoadCallback(MyApplication myApplication) {
        this.app = myApplication;
    }
}
