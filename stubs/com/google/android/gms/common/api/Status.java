// Stand-in for Play services' Status parcelable; RemoteStub only reads it back through CREATOR.
package com.google.android.gms.common.api;

import android.os.Parcelable;

import parcel.EmptyParcelable;

public final class Status extends EmptyParcelable {
    public static final Parcelable.Creator<Status> CREATOR = creator(Status::new, Status[]::new);
}
