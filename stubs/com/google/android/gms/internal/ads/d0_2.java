// Stand-in for part of Google Mobile Ads' merged internals (seek map).
package com.google.android.gms.internal.ads;

public class d0_2 implements m0_2 {
    public final e0_2 table;
    public final long startUs;
    public final int kind;

    public d0_2(e0_2 table, long startUs, int kind) {
        this.table = table;
        this.startUs = startUs;
        this.kind = kind;
    }
}
