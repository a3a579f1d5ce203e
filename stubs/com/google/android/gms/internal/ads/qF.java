// Stand-in for part of Google Mobile Ads' merged internals (standalone media clock).
package com.google.android.gms.internal.ads;

public class qF {
    /** Current playback parameters. */
    public H6 s;

    /** The stand-in clock is never started, so its position stays 0. */
    public long a_4() {
        return 0L;
    }

    public void c(H6 parameters) {
        this.s = parameters;
    }
}
