// Stand-in for part of Google Mobile Ads' merged internals (receiver registry).
package com.google.android.gms.internal.ads;

public class vt {
    /** Receivers and their filters (a WeakHashMap). */
    public Object s;
}
