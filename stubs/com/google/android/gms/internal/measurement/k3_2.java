// Stand-in for an obfuscated measurement-library memoizing supplier; FlagSource reads the l3_2
// provider it wraps as k3_2.q.p.p.
package com.google.android.gms.internal.measurement;

public final class k3_2<T> {
    public static final k3_2<k3_2<l3_2>> q = new k3_2<>(new k3_2<>(new l3_2()));

    /** The wrapped value. */
    public final T p;

    private k3_2(T p) {
        this.p = p;
    }
}
