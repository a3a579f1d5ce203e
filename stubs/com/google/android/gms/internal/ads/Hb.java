// Stand-in for part of Google Mobile Ads' merged internals (mediation adapter).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import c1.h1_2;

public interface Hb {
    /** Asks the adapter for its bidding signals; the answer goes to the callback. */
    void H2(E1.b context, String data, Bundle extras, Bundle adConfig, h1_2 adSize, Ao callback);
}
