// Stand-in for an obfuscated measurement-library memoizing supplier; FlagSource reads the Z2_2
// provider it wraps as Y2_2.q.p.p.
package com.google.android.gms.internal.measurement;

public final class Y2_2<T> {
    public static final Y2_2<Y2_2<Z2_2>> q = new Y2_2<>(new Y2_2<>(new Z2_2()));

    /** The wrapped value. */
    public final T p;

    private Y2_2(T p) {
        this.p = p;
    }
}
