// Stand-in for part of Google Mobile Ads' merged internals (playback exception).
package com.google.android.gms.internal.ads;

public class xE extends Exception {
    public final int type;
    public final int errorCode;

    public xE(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
