// Stand-in for an obfuscated measurement-library flag group; only the flags that FlagSource reads.
package com.google.android.gms.internal.measurement;

public final class H3 {
    public static final DefaultFlag a = new DefaultFlag(Boolean.FALSE);
    public static final DefaultFlag d = new DefaultFlag(0L);

    private H3() {
    }
}
