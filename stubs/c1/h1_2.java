// Stand-in for part of Google Mobile Ads' internals: an ad size parcel.
package c1;

public class h1_2 {
}
