// Stand-in for a renamed Play services sign-in client binder; RemoteStub casts itself to it for code
// 8 and posts the response to its handler.
package client;

import android.os.Handler;

import app.remote.RemoteStub;

import signin.ResponseData;

public class ClientImpl extends RemoteStub {
    /** Handler the binder thread posts responses to. */
    public final Handler handler;
    /** The last response delivered by a PostTask; null until one arrives. */
    public ResponseData response;

    public ClientImpl(Handler handler) {
        this.handler = handler;
    }
}
