// Stand-in for part of Google Mobile Ads' merged internals (audio device).
package com.google.android.gms.internal.ads;

public class Hu {
}
