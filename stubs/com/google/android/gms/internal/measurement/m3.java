// Stand-in for an obfuscated measurement-library flag group; only the flag that FlagSource reads.
package com.google.android.gms.internal.measurement;

public final class m3 {
    public static final DefaultFlag a = new DefaultFlag(Boolean.FALSE);

    private m3() {
    }
}
