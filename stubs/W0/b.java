// Stand-in for Google Mobile Ads' ad request (second copy of the request types).
package W0;

public class b extends V0.g_2 {
    public b(a_2 builder) {
        super(builder);
    }
}
