// Stand-in for part of Google Mobile Ads' internals: a view-side holder of a touch handler.
package b1;

import com.google.android.gms.internal.ads.p5;

public class k_2 {
    /** Touch handler; may be null. */
    public p5 w;
}
