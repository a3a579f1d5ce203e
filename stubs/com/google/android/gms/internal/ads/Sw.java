// Stand-in for part of Google Mobile Ads' merged internals (signal collector).
package com.google.android.gms.internal.ads;

public interface Sw {
    /** Starts collecting and returns the pending result. */
    p2.b a();
}
