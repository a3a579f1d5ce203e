// Stand-in for part of Google Mobile Ads' merged internals (audio capabilities).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public class FF {
    public final Intent intent;

    public FF(Intent intent) {
        this.intent = intent;
    }

    /** Capabilities read from the broadcast: the stand-in only keeps the intent. */
    public static FF c(Context context, Intent intent, Rm attributes, Hu device) {
        return new FF(intent);
    }
}
