// Stand-in for part of Google Mobile Ads' merged internals (background executor holder).
package com.google.android.gms.internal.ads;

public class vp {
    public static final vp a = new vp();
}
