// Stand-in for part of Google Mobile Ads' merged internals (adapter cache).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public class wo {
    /** Creates an adapter by class name. */
    public interface Creator {
        Hb a(String className) throws RemoteException;
    }

    /** Adapters by class name. */
    public final Map<String, Hb> a = new HashMap<>();
    public Creator b;
}
