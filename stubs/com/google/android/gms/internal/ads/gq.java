// Stand-in for part of Google Mobile Ads' merged internals (array search).
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class gq {
    /**
     * Index of the last entry of the sorted array that is at most value (strictly below it when
     * inclusive is false), or 0 when there is none.
     */
    public static int j(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else if (!inclusive) {
            index--;
        }
        return Math.max(0, index);
    }
}
