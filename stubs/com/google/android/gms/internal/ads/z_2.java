// Stand-in for part of Google Mobile Ads' merged internals (request parameters).
package com.google.android.gms.internal.ads;

public class z_2 {
}
