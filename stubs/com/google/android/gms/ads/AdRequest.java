// Stand-in for Google Mobile Ads' AdRequest and its builder.
package com.google.android.gms.ads;

public class AdRequest {
    public final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
    }
}
