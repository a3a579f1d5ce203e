// Stand-in for Google Mobile Ads' LoadAdError.
package com.google.android.gms.ads;

public class LoadAdError {
    /** Error code, e.g. 3 for "no fill". */
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
