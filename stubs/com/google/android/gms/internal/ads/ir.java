// Stand-in for part of Google Mobile Ads' merged internals (mediation interstitial listener).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class ir implements MediationInterstitialListener {
    /** The remote mediation callback (an hb). */
    public final Object q;

    public ir(Object q) {
        this.q = q;
    }
}
