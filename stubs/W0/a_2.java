// Stand-in for Google Mobile Ads' ad request builder (second copy of the request types).
package W0;

public class a_2 extends V0.f_2 {
    public a_2(int value) {
        super(value);
    }
}
