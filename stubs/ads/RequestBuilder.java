// Stand-in for Google Mobile Ads' AdRequest builder.
package ads;

public class RequestBuilder {
    public final int value;

    public RequestBuilder(int value) {
        this.value = value;
    }
}
