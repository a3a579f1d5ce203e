// Stand-in for a renamed Play services sign-in parcelable; RemoteStub only reads it back through CREATOR.
package signin;

import android.os.Parcelable;

import parcel.EmptyParcelable;

public final class AuthInfo extends EmptyParcelable {
    public static final Parcelable.Creator<AuthInfo> CREATOR = creator(AuthInfo::new, AuthInfo[]::new);
}
