// Stand-in for part of Google Mobile Ads' merged internals (state checks).
package com.google.android.gms.internal.ads;

public final class If {
    /** Throws IllegalStateException when the condition is false. */
    public static void R(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
