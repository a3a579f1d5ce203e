// Stand-in for part of Google Mobile Ads' merged internals (capabilities owner).
package com.google.android.gms.internal.ads;

public abstract class Mn {
    /** Held attributes (an Rm). */
    public Object x;
    /** Held device (an Hu). */
    public Object w;

    public abstract void c(FF capabilities);
}
