// Stand-in for Google Mobile Ads' AdListener (banner load events).
package V0;

public abstract class c_2 {
    /** The ad failed to load. */
    public void b(k_2 error) {
    }

    /** The ad loaded. */
    public void i() {
    }
}
