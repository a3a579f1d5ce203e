// Stand-in for part of Google Mobile Ads' merged internals (broadcast target).
package com.google.android.gms.internal.ads;

public interface j6 {
    void c(int value);
}
