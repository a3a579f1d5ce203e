// Stand-in for part of Google Mobile Ads' merged internals (touch handler holder).
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public class p5 {
    /** Takes touch events. */
    public interface TouchSink {
        void a(MotionEvent event);
    }

    public TouchSink b;
}
