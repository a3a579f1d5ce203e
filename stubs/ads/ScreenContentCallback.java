// Stand-in for Google Mobile Ads' FullScreenContentCallback.
package ads;

public abstract class ScreenContentCallback {
    public void onDismissed() {
    }

    public void onShown() {
    }

    public void onShowFailed() {
    }
}
