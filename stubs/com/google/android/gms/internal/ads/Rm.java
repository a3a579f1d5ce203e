// Stand-in for part of Google Mobile Ads' merged internals (audio attributes).
package com.google.android.gms.internal.ads;

public class Rm {
}
