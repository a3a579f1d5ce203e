// Stand-in for an obfuscated measurement-library flag-group provider; callers only touch it via
// q.get() before reading a U2_2 flag.
package com.google.android.gms.internal.measurement;

public final class S2_2 {
    public static final S2_2 q = new S2_2();

    private S2_2() {
    }

    /** Returns the flag group this provider holds (the single instance). */
    public S2_2 get() {
        return this;
    }
}
