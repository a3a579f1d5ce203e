// Stand-in for Google Mobile Ads' AdSize.
package V0;

public class AdSize {
    /** Standard banner, 320 x 50 dp. */
    public static final AdSize h = new AdSize(320, 50);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
