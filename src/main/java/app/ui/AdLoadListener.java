/*
 * Banner listener that only logs, under the LevelActivity tag: load failures with the error's
 * message at error level, and successful loads at debug level.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.e("LevelActivity", "Ad failed to load: " + adError.message);
    }

    @Override
    public final void onAdLoaded() {
        Log.d("LevelActivity", "Ad loaded successfully");
    }
}
