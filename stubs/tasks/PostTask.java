// Stand-in for a renamed Play services posted task; RemoteStub posts one to deliver a sign-in
// response to ClientImpl on its handler's thread.
package tasks;

import client.ClientImpl;

import signin.ResponseData;

public final class PostTask implements Runnable {
    public final ClientImpl client;
    public final ResponseData response;
    public final int kind;

    public PostTask(ClientImpl client, ResponseData response, int kind, boolean unused) {
        this.client = client;
        this.response = response;
        this.kind = kind;
    }

    /** Delivers the response to the client. */
    @Override
    public void run() {
        client.response = response;
    }
}
