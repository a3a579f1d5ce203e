// Stand-in for part of Google Mobile Ads' merged internals (signal request task).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import java.util.List;

public class Ip implements Runnable {
    public final Jp map;
    public final Hb adapter;
    public final Bundle extras;
    public final List bidders;
    public final Ao callback;
    public final Yd result;

    public Ip(Jp map, Hb adapter, Bundle extras, List bidders, Ao callback, Yd result) {
        this.map = map;
        this.adapter = adapter;
        this.extras = extras;
        this.bidders = bidders;
        this.callback = callback;
        this.result = result;
    }

    /** The stand-in has no adapter to ask. */
    @Override
    public void run() {
    }
}
