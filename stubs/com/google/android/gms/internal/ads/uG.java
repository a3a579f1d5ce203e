// Stand-in for part of Google Mobile Ads' merged internals (renderer).
package com.google.android.gms.internal.ads;

public interface uG {
    /** The renderer's own media clock, or null. */
    UE g0();
}
