// Stand-in for part of Google Mobile Ads' merged internals (media clock listener).
package com.google.android.gms.internal.ads;

public interface OE {
}
