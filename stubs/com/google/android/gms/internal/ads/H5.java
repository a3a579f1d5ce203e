// Stand-in for part of Google Mobile Ads' merged internals (broadcast target).
package com.google.android.gms.internal.ads;

public interface H5 {
    void c();
}
