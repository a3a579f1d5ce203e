// Stand-in for part of Google Mobile Ads' merged internals (media clock).
package com.google.android.gms.internal.ads;

public interface UE {
    /** Current position, in microseconds. */
    long a_4();

    /** Sets the playback parameters. */
    void c(H6 parameters);

    /** Current playback parameters. */
    H6 i();

    boolean h();
}
