// Stand-in for part of Google Mobile Ads' merged internals (executor holder).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class Ko {
    public Executor a;
}
