// Stand-in for part of Google Mobile Ads' merged internals (renderer media clock).
package com.google.android.gms.internal.ads;

public interface XF extends UE {
}
