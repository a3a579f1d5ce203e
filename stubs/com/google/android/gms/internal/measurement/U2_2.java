// Stand-in for an obfuscated measurement-library flag group; only the flags that FlagSource reads,
// each holding a plain default of the type its caller casts to.
package com.google.android.gms.internal.measurement;

public final class U2_2 {
    public static final DefaultFlag D = new DefaultFlag(0L);
    public static final DefaultFlag q0 = new DefaultFlag(0L);
    public static final DefaultFlag m0 = new DefaultFlag(0L);
    public static final DefaultFlag r = new DefaultFlag(0L);
    public static final DefaultFlag s = new DefaultFlag(0L);
    public static final DefaultFlag a0 = new DefaultFlag(0L);
    public static final DefaultFlag i = new DefaultFlag(0L);
    public static final DefaultFlag g0 = new DefaultFlag(0L);
    public static final DefaultFlag U = new DefaultFlag(0L);
    public static final DefaultFlag f = new DefaultFlag("");
    public static final DefaultFlag Z = new DefaultFlag("");
    public static final DefaultFlag j = new DefaultFlag("");
    public static final DefaultFlag c = new DefaultFlag(Boolean.FALSE);

    private U2_2() {
    }
}
