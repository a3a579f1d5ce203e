// Stand-in for part of Google Mobile Ads' merged internals (event receiver).
package com.google.android.gms.internal.ads;

public interface Cp {
    void b(c5 event);
}
