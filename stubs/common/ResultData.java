// Stand-in for a renamed Play services result parcelable; RemoteStub only reads it back through CREATOR.
package common;

import android.os.Parcelable;

import parcel.EmptyParcelable;

public final class ResultData extends EmptyParcelable {
    public static final Parcelable.Creator<ResultData> CREATOR = creator(ResultData::new, ResultData[]::new);
}
