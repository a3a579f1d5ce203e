// Stand-in for Google Mobile Ads' app-open ad load callback.
package adload;

import ads.LoadError;

public abstract class LoadCallbackBase {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadError error);
}
