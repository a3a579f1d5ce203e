// Stand-in for part of Google Mobile Ads: the remote interstitial interface.
package adclient;

import android.os.RemoteException;

public interface RemoteInterstitial {
    void setContentCallback(ContentCallbackBridge callback) throws RemoteException;
}
