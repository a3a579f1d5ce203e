// Stand-in for Google Mobile Ads' MobileAds entry point.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /**
     * Initialisation has nothing to set up here, so it completes at once; the listener is told on
     * the main looper because callers may start it from a plain thread.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Nothing is set up here, unlike the real SDK, which initialises the library before
        // notifying the listener.
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }
}
