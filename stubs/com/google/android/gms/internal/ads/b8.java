// Stand-in for part of Google Mobile Ads' merged internals (flag definitions).
package com.google.android.gms.internal.ads;

/** Flags of the signal collector, all at plain defaults (off, no timeout). */
public class b8 {
    public static final X7 A1 = new X7(Boolean.FALSE);
    public static final X7 B1 = new X7(Boolean.FALSE);
    public static final X7 F1 = new X7(Boolean.FALSE);
    public static final X7 H1 = new X7(Boolean.FALSE);
    public static final X7 t1 = new X7(0L);
    public static final X7 v1 = new X7(Boolean.FALSE);
}
