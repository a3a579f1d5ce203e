// Stand-in for part of Google Mobile Ads' merged internals (mediation interstitial listener).
package com.google.android.gms.internal.ads;

import mediation.InterstitialListener;

public class ir implements InterstitialListener {
    /** The remote mediation callback (an hb). */
    public final Object q;

    public ir(Object q) {
        this.q = q;
    }
}
