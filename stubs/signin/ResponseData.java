// Stand-in for a renamed Play services sign-in response parcelable; RemoteStub reads it and posts it to ClientImpl.
package signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseData implements Parcelable {
    /** Rebuilds the value from a parcel; it carries no fields of its own. */
    public static final Parcelable.Creator<ResponseData> CREATOR = new Parcelable.Creator<ResponseData>() {
        @Override
        public ResponseData createFromParcel(Parcel source) {
            return new ResponseData();
        }

        @Override
        public ResponseData[] newArray(int size) {
            return new ResponseData[size];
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
