// Stand-in for an obfuscated measurement-library flag group; only the flag that FlagSource reads.
package com.google.android.gms.internal.measurement;

public final class a3_2 {
    public static final DefaultFlag b = new DefaultFlag(Boolean.FALSE);

    private a3_2() {
    }
}
