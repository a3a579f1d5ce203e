// Stand-in for part of Google Mobile Ads' merged internals (settable future).
package com.google.android.gms.internal.ads;

public class Yd implements p2.b {
    public Object value;

    /** Sets the result. */
    public void b(Object value) {
        this.value = value;
    }
}
