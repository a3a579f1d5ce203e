// Stand-in for part of Google Mobile Ads' merged internals (event).
package com.google.android.gms.internal.ads;

public class c5 {
    public final int a;

    public c5(int value) {
        this.a = value;
    }
}
