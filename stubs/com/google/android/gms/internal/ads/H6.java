// Stand-in for part of Google Mobile Ads' merged internals (playback parameters).
package com.google.android.gms.internal.ads;

public class H6 {
    /** Default parameters. */
    public static final H6 d = new H6();
}
