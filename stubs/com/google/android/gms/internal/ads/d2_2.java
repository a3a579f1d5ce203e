// Stand-in for part of Google Mobile Ads' merged internals (seeker).
package com.google.android.gms.internal.ads;

public interface d2_2 {
    long j(U_2 input);

    m0_2 b();

    void d(long positionUs);
}
