// Stand-in for part of Google Mobile Ads' merged internals (extractor input).
package com.google.android.gms.internal.ads;

public interface U_2 {
}
