// Stand-in for part of Google Mobile Ads' merged internals (tagged task).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class mm implements Runnable {
    public final int kind;
    public final Object target;
    public final Context context;

    public mm(int kind, Object target, Context context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    /** The stand-in has no work for this task. */
    @Override
    public void run() {
    }
}
