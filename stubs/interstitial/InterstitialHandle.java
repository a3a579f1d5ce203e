// Stand-in for Google Mobile Ads' InterstitialAd.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequestConfig;

public abstract class InterstitialHandle {
    /** No interstitial is ever served: the callback always gets a "no fill" error on the main looper. */
    public static void load(Context context, String adUnitId, AdRequestConfig request, X0.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new V0.k_2(3, "No fill.")));
    }

    public abstract void show(Activity activity);
}
