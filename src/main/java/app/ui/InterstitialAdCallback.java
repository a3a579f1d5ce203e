package app.ui;

import com.raltevio.prolightfa.MainActivity;

/**
 * Stores the loaded interstitial, or clears it on failure so no stale ad is shown.
 */
public final class InterstitialAdCallback extends X0.a_2 {
    public final MainActivity activity;

    @Override
    public final void b(V0.k_2 loadAdError) {
        this.activity.interstitialAd = null;
    }

    @Override
    public final void d(Object ad) {
        h1.a_2 interstitialAd = (h1.a_2) ad;
        this.activity.interstitialAd = interstitialAd;
    }

    public InterstitialAdCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
