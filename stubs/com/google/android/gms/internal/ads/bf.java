// Stand-in for part of Google Mobile Ads' merged internals (toggle with delay).
package com.google.android.gms.internal.ads;

public interface bf {
    void T0(boolean on, long delayMs);
}
