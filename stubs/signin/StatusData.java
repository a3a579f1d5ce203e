// Stand-in for a renamed Play services sign-in status parcelable; RemoteStub only reads it back through CREATOR.
package signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusData implements Parcelable {
    /** Rebuilds the value from a parcel; it carries no fields of its own. */
    public static final Parcelable.Creator<StatusData> CREATOR = new Parcelable.Creator<StatusData>() {
        @Override
        public StatusData createFromParcel(Parcel source) {
            return new StatusData();
        }

        @Override
        public StatusData[] newArray(int size) {
            return new StatusData[size];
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
