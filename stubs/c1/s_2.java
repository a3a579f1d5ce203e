// Stand-in for part of Google Mobile Ads' internals: the shared flag reader.
package c1;

import com.google.android.gms.internal.ads.X7;

public class s_2 {
    /** Reads flag values. */
    public static class Flags {
        /** The flag's value: nothing overrides flags here, so it is the flag's default. */
        public Object a(X7 flag) {
            return flag.b;
        }
    }

    public static final s_2 d = new s_2();

    public final Flags c = new Flags();
}
