// Stand-in for Google Mobile Ads' initialisation-complete listener.
package a1;

/** Told once the ads library has finished initialising. */
public interface b {
    void a();
}
