// Stand-in for Google Mobile Ads' interstitial ad base.
package h1;

public abstract class a_2 extends interstitial.InterstitialHandle {
}
