// Stand-in for a renamed Play services sign-in parcelable; RemoteStub only reads it back through CREATOR.
package signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthInfo implements Parcelable {
    /** Rebuilds the value from a parcel; it carries no fields of its own. */
    public static final Parcelable.Creator<AuthInfo> CREATOR = new Parcelable.Creator<AuthInfo>() {
        @Override
        public AuthInfo createFromParcel(Parcel source) {
            return new AuthInfo();
        }

        @Override
        public AuthInfo[] newArray(int size) {
            return new AuthInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
