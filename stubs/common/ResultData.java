// Stand-in for a renamed Play services result parcelable; RemoteStub only reads it back through CREATOR.
package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultData implements Parcelable {
    /** Rebuilds the value from a parcel; it carries no fields of its own. */
    public static final Parcelable.Creator<ResultData> CREATOR = new Parcelable.Creator<ResultData>() {
        @Override
        public ResultData createFromParcel(Parcel source) {
            return new ResultData();
        }

        @Override
        public ResultData[] newArray(int size) {
            return new ResultData[size];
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
