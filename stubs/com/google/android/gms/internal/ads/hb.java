// Stand-in for part of Google Mobile Ads' merged internals (remote mediation callback).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface hb {
    /** The ad opened. */
    void a() throws RemoteException;

    /** The ad closed. */
    void c() throws RemoteException;
}
