/*
 * Load callback that writes the outcome into MainActivity.interstitialAd: the loaded ad on success
 * and null on failure. A null field then means no ad is ready.
 */
package app.ui;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.raltevio.prolightfa.MainActivity;

public final class InterstitialAdCallback extends AdLoadCallback {
    public final MainActivity activity;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        this.activity.interstitialAd = (InterstitialAd) ad;
    }

    public InterstitialAdCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
