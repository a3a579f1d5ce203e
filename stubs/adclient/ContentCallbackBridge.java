// Stand-in for part of Google Mobile Ads: wraps a full-screen content callback for the remote side.
package adclient;

import ads.ScreenContentCallback;

public class ContentCallbackBridge {
    public final ScreenContentCallback callback;

    public ContentCallbackBridge(ScreenContentCallback callback) {
        this.callback = callback;
    }
}
