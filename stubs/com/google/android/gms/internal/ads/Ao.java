// Stand-in for part of Google Mobile Ads' merged internals (signal callback).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class Ao {
    public static int t;

    public final String adapterClassName;
    public final Hb adapter;
    /** Result future. */
    public final Yd p;
    /** Signal being built. */
    public final JSONObject q = new JSONObject();
    public final long startTime;
    /** Set once the result has been given. */
    public boolean s;

    public Ao(String adapterClassName, Hb adapter, Yd result, long startTime) {
        this.adapterClassName = adapterClassName;
        this.adapter = adapter;
        this.p = result;
        this.startTime = startTime;
    }
}
