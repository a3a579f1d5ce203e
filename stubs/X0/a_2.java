// Stand-in for Google Mobile Ads' interstitial load callback.
package X0;

public abstract class a_2 {
    /** The ad failed to load. */
    public abstract void b(V0.k_2 error);

    /** The ad loaded. */
    public abstract void d(Object ad);
}
