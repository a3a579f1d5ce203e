/*
 * Receives Binder calls in one of two modes fixed at construction. Built with a descriptor, the
 * stub attaches itself as the local interface. Every call then goes to onCustomTransact, after
 * base-class handling or the interface check, and subclasses override that hook. Built without
 * one, onTransact decodes a fixed set of codes itself, unmarshalling Parcelable arguments and
 * checking that the parcel is fully consumed. Of these codes, only code 8 passes its data on, by
 * posting it to the client's handler.
 */
package app.remote;

import signin.AuthInfo;
import signin.ResponseData;
import signin.StatusData;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import tasks.PostTask;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import parcel.ParcelHelper;

import common.ResultData;

import client.ClientImpl;

public abstract class RemoteStub extends Binder implements IInterface {

    /**
     * Set to 0 when built with a descriptor and 1 otherwise; onTransact reads it to choose between
     * delegating to onCustomTransact and the built-in code table.
     */
    public final int mode;
    public RemoteStub() {
        this.mode= 1;
    }
    public RemoteStub(java.lang.String descriptor) {
        this.mode=0;
        // Attaching makes queryLocalInterface with this descriptor return this object, so callers
        // in the same process get it directly instead of a proxy.
        this.attachInterface(this, descriptor);
    }
    /**
     * Hook for mode 0. This default handles nothing and returns false, which Binder treats as an
     * unknown transaction; flags are not passed on.
     */
    public boolean onCustomTransact(int p1, Parcel p2,Parcel p3) {
        return false;
    }
    @java.lang.Override
    public final IBinder asBinder() {
        return this;
    }
    @java.lang.Override
    public final boolean onTransact(int code, Parcel data,Parcel reply, int flags) throws RemoteException {
        switch (this.mode) {

            case 0:
                // System codes above the user range try the base Binder first and fall back to the
                // hook. User codes must pass the interface token check before they reach it.
                if (code > 16777215){
                    boolean b=super.onTransact(code, data, reply, flags);
                    if(b){
                        return true;
                    }else{
                        return this.onCustomTransact(code, data, reply);
                    }

                    }
                else{
                    // enforceInterface throws if the caller wrote a different interface token, so
                    // the hook never sees a mismatched parcel.
                    data.enforceInterface(this.getInterfaceDescriptor());
                    return this.onCustomTransact(code, data, reply);
                }

            default: {
                boolean handled = true;
                // Codes above LAST_CALL_TRANSACTION go to the base Binder first
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Each handled code reads its arguments in the order the sender wrote them, then
                // calls checkFullyRead so extra or missing bytes surface here. Unknown codes
                // return false without writing a reply.
                switch (code) {
                    case 3: {
                        ResultData result = (ResultData) ParcelHelper.readParcelable(data, ResultData.CREATOR);
                        AuthInfo authInfo = (AuthInfo) ParcelHelper.readParcelable(data, AuthInfo.CREATOR);
                        ParcelHelper.checkFullyRead(data);
                        break;
                    }
                    case 4: {
                        Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                        ParcelHelper.checkFullyRead(data);
                        break;
                    }
                    case 6: {
                        Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                        ParcelHelper.checkFullyRead(data);
                        break;
                    }
                    case 7: {
                        Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                        GoogleSignInAccount account = (GoogleSignInAccount) ParcelHelper.readParcelable(data,
                                GoogleSignInAccount.CREATOR);
                        ParcelHelper.checkFullyRead(data);
                        break;
                    }
                    case 8: {
                        ResponseData response = (ResponseData) ParcelHelper.readParcelable(data, ResponseData.CREATOR);
                        ParcelHelper.checkFullyRead(data);
                        // The cast requires this stub to be a ClientImpl; any other subclass
                        // throws ClassCastException when code 8 arrives.
                        ClientImpl client = (ClientImpl) this;
                        PostTask task = new PostTask(client, response, 12, false);
                        // Posting runs the task on the client's handler thread instead of the
                        // Binder thread that delivered the call.
                        client.handler.post(task);
                        break;
                    }
                    case 9: {
                        StatusData statusData = (StatusData) ParcelHelper.readParcelable(data, StatusData.CREATOR);
                        ParcelHelper.checkFullyRead(data);
                        break;
                    }
                    default:
                        return false;
                }
                // Reached only for handled codes; the no-exception marker lets the caller's
                // readException return normally.
                reply.writeNoException();
                return handled;
            }
        }
    }
}
