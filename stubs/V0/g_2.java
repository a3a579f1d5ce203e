// Stand-in for Google Mobile Ads' ad request.
package V0;

public class g_2 {
    public final f_2 a;

    public g_2(f_2 builder) {
        this.a = builder;
    }
}
