// Stand-in for part of Google Mobile Ads' merged internals (tagged task).
package com.google.android.gms.internal.ads;

public class Tj implements Runnable {
    public final int kind;
    public final Object target;

    public Tj(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The stand-in has no timed work to do. */
    @Override
    public void run() {
    }
}
