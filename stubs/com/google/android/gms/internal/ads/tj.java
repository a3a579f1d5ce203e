// Stand-in for part of Google Mobile Ads' merged internals (positions holder).
package com.google.android.gms.internal.ads;

public class tj {
    /** The held value (a long[] of positions where callers read it so). */
    public Object q;
}
