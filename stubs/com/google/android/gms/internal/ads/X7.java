// Stand-in for part of Google Mobile Ads' merged internals (flag).
package com.google.android.gms.internal.ads;

public class X7 {
    /** The flag's value when nothing overrides it. */
    public final Object b;

    public X7(Object defaultValue) {
        this.b = defaultValue;
    }
}
