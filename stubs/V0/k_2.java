// Stand-in for Google Mobile Ads' ad load error.
package V0;

public class k_2 {
    /** Error code, e.g. 3 for "no fill". */
    public final int a;
    /** Error message. */
    public final String c;

    public k_2(int code, String message) {
        this.a = code;
        this.c = message;
    }
}
