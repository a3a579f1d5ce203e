// Stand-in for an obfuscated measurement-library flag-group provider; callers only touch it via
// q.get() before reading an H3 flag.
package com.google.android.gms.internal.measurement;

public final class F3 {
    public static final F3 q = new F3();

    private F3() {
    }

    /** Returns the flag group this provider holds (the single instance). */
    public F3 get() {
        return this;
    }
}
