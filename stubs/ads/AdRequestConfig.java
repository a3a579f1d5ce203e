// Stand-in for Google Mobile Ads' AdRequest.
package ads;

public class AdRequestConfig {
    public final RequestBuilder builder;

    public AdRequestConfig(RequestBuilder builder) {
        this.builder = builder;
    }
}
