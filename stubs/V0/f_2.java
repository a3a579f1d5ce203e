// Stand-in for Google Mobile Ads' ad request builder.
package V0;

public class f_2 {
    public final int a;

    public f_2(int value) {
        this.a = value;
    }
}
