// Stand-in for part of Google Mobile Ads' internals: the interstitial ad implementation.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import adclient.RemoteInterstitial;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class xa extends InterstitialAd {
    /** Remote side of the ad; may be null. */
    public RemoteInterstitial c;

    /** No ad content exists in this stand-in, so there is nothing to display. */
    @Override
    public void show(Activity activity) {
    }
}
