// Stand-in for a renamed Play services parcel reader; only the two calls RemoteStub makes.
package parcel;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    /**
     * Reads a value written as a presence int followed by its fields: 0 means null, anything else
     * means the creator reads the value that follows.
     */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator<?> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /** Throws when the caller sent more data than was read. */
    public static void checkFullyRead(Parcel parcel) {
        if (parcel.dataAvail() > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + parcel.dataAvail());
        }
    }
}
