/*
 * Callback that runs once the Mobile Ads SDK finishes initializing, with the mode given at
 * construction choosing what happens next. Mode 0 treats the context as a LevelActivity: it finds
 * the banner view, attaches a logging listener and requests an ad. Any other mode treats the
 * context as MyApplication and asks it to load an app-open ad. In both branches the cast throws
 * ClassCastException if the context is of another type.
 */
package app.ui;

import android.content.ContextWrapper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.raltevio.prolightfa.LevelActivity;
import com.raltevio.prolightfa.MyApplication;
import com.raltevio.prolightfa.R;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final ContextWrapper context;

    @Override
    public final void onInitializationComplete() {
        ContextWrapper contextWrapper = context;
        switch (mode) {
            case 0:
                LevelActivity levelActivity = (LevelActivity) contextWrapper;
                Log.d("LevelActivity", "AdMob initialized");
                AdView adView = levelActivity.findViewById(R.id.adView);
                // If the layout lacks the banner view, the method stops here, so no listener is
                // set and no request is made.
                if (adView == null) {
                    Log.e("LevelActivity", "AdView not found in layout!");
                    return;
                }
                // The listener is attached before loadAd, so the outcome of this request is logged
                // too.
                adView.setAdListener(new AdLoadListener());
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                adView.loadAd(new AdRequest(adRequestBuilder));
                Log.d("LevelActivity", "Ad load requested");
                return;
            // Every mode other than 0 lands here.
            default:
                ((MyApplication) contextWrapper).loadAppOpenAd();
                return;
        }
    }

    public AdInitListener(ContextWrapper contextWrapper, int mode) {
        this.mode = mode;
        this.context = contextWrapper;
    }

    public final int mode;
}
