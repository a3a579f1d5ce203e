// Stand-in for part of Google Mobile Ads' merged internals (stream metadata).
package com.google.android.gms.internal.ads;

public class OH {
}
