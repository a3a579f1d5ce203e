// Stand-in for a renamed Play services sign-in response parcelable; RemoteStub reads it and posts it to ClientImpl.
package signin;

import android.os.Parcelable;

import parcel.EmptyParcelable;

public final class ResponseData extends EmptyParcelable {
    public static final Parcelable.Creator<ResponseData> CREATOR = creator(ResponseData::new, ResponseData[]::new);
}
