/*
 * Receives full-screen ad events from the Mobile Ads SDK and routes each one by kind to its owner.
 * Kind 0 is a MainActivity interstitial, kind 1 is the MyApplication app-open ad, and kind 2 wraps
 * a mediation listener. When an interstitial is dismissed, the handler clears it and loads a new
 * one through InterstitialAdCallback. When the app-open ad is dismissed, the handler resets its
 * fields and, one second later, has TaskRunnable kind 1 ask the application to load another.
 * Mediation events are forwarded on the main thread to the listener's remote object.
 */
package app.ui;

import android.content.ContextWrapper;
import android.os.Handler;
import android.os.RemoteException;

import adutil.AdLog;
import checks.ThreadGuard;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.internal.ads.hb;
import com.google.android.gms.internal.ads.ir;
import com.raltevio.prolightfa.MainActivity;
import com.raltevio.prolightfa.MyApplication;

public final class AdEventHandler extends FullScreenContentCallback {
    /**
     * Selects the branch in each callback. The Context constructor passes kind through, while the
     * adapter constructor fixes it at 2. On dismissal, any value other than 0 or 1 takes the
     * mediation branch.
     */
    public final int kind;
    /**
     * Holds a MainActivity, MyApplication or ir, depending on kind. Each branch casts it without
     * checking, so a kind that does not match its target throws ClassCastException.
     */
    public final Object target;

    public AdEventHandler(ContextWrapper contextWrapper, int kind) {
        this.kind = kind;
        this.target = contextWrapper;
    }

    public AdEventHandler(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener listener) {
        this.kind = 2;
        this.target = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                // Clearing interstitialAd before the load means callers that null-check it, such
                // as MainClickListener, skip showing until the field is set again.
                mainActivity.interstitialAd = null;
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                InterstitialAd.load(mainActivity, "ca-app-pub-0000000000000000/0000000000", new AdRequest(requestBuilder), new InterstitialAdCallback(mainActivity));
                return;
            case 1:
                MyApplication myApplication = (MyApplication) target;
                myApplication.appOpenAd = null;
                myApplication.adShown = false;
                // AppLifecycleCallbacks reads adRequestTime and waits ten minutes after it before
                // showing another app-open ad on a return from background.
                myApplication.adRequestTime = System.currentTimeMillis();
                // TaskRunnable kind 1 reads this handler's target back as MyApplication and calls
                // loadAppOpenAd. The no-argument Handler binds to the calling thread's looper, so
                // this branch must run on a looper thread.
                new Handler().postDelayed(new TaskRunnable(1, this), 1000L);
                return;
            default:
                ir mediationListener = (ir) target;
                // getClass() serves only to throw NullPointerException early if the target is
                // null.
                mediationListener.getClass();
                ThreadGuard.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                // The call crosses to a remote binder. A RemoteException is logged and swallowed,
                // so the dismissal callback itself never throws.
                try {
                    ((hb) mediationListener.q).c();
                    return;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (kind) {
            // Marks the app-open ad as on screen, so onActivityStarted in AppLifecycleCallbacks
            // will not try to show it again while it is up.
            case 1:
                ((MyApplication) target).adShown = true;
                return;
            case 2:
                ir mediationListener = (ir) target;
                mediationListener.getClass();
                ThreadGuard.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    ((hb) mediationListener.q).a();
                    return;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        int i = kind;
        // Only the app-open kind reacts to a failed show; interstitial and mediation kinds ignore
        // it.
        if (i != 1) {
            return;
        }
        MyApplication myApplication = (MyApplication) target;
        // Clearing the ad and the shown flag keeps the app-open condition false until a new ad is
        // stored. Unlike dismissal, this path schedules no reload.
        myApplication.appOpenAd = null;
        myApplication.adShown = false;
    }
}
