// Stand-in for part of Google Mobile Ads' merged internals (holder of a bf).
package com.google.android.gms.internal.ads;

public class ue {
    public bf r;
}
