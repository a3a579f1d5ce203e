// Stand-in for an obfuscated measurement-library flag accessor; the app receiver calls b() when
// triggers become available and ignores the result.
package com.google.android.gms.internal.measurement;

public final class I3 {
    private static final DefaultFlag FLAG = new DefaultFlag(Boolean.FALSE);

    private I3() {
    }

    /** Reads the flag; no flag service is served, so it is its default (off). */
    public static boolean b() {
        return (Boolean) FLAG.b();
    }
}
