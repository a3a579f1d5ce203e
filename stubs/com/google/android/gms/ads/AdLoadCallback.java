// Stand-in for Google Mobile Ads' AdLoadCallback (interstitial and app-open ad loads).
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded(Object ad);
}
