// Stand-in for part of Google Mobile Ads' merged internals (seek table).
package com.google.android.gms.internal.ads;

public class e0_2 {
}
