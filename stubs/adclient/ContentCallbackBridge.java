// Stand-in for part of Google Mobile Ads: wraps a full-screen content callback for the remote side.
package adclient;

import com.google.android.gms.ads.FullScreenContentCallback;

public class ContentCallbackBridge {
    public final FullScreenContentCallback callback;

    public ContentCallbackBridge(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
