// Stand-in for part of Google Mobile Ads' merged internals (seek map).
package com.google.android.gms.internal.ads;

public interface m0_2 {
}
