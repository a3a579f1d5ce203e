// Stand-in for a renamed Play services sign-in status parcelable; RemoteStub only reads it back through CREATOR.
package signin;

import android.os.Parcelable;

import parcel.EmptyParcelable;

public final class StatusData extends EmptyParcelable {
    public static final Parcelable.Creator<StatusData> CREATOR = creator(StatusData::new, StatusData[]::new);
}
