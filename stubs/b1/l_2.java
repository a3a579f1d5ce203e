// Stand-in for part of Google Mobile Ads' internals: the shared service registry.
package b1;

public class l_2 {
    public static final l_2 C = new l_2();

    /** The shared clock; callers only check that it is there and read SystemClock themselves. */
    public final Object k = new Object();
}
