// Stand-in for part of Google Mobile Ads' merged internals (app-open ad).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class z6 {
    /** Holds the full-screen content callback of this ad. */
    public static class ContentHolder {
        public FullScreenContentCallback p;
    }

    public final ContentHolder b = new ContentHolder();

    /** No app-open ad is ever served: the callback always gets a "no fill" error on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }

    /** No ad content exists in this stand-in, so there is nothing to display. */
    public void b(Activity activity) {
    }
}
