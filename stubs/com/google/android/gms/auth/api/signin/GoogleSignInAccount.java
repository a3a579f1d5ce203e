// Stand-in for Play services' GoogleSignInAccount parcelable; RemoteStub only reads it back through CREATOR.
package com.google.android.gms.auth.api.signin;

import android.os.Parcelable;

import parcel.EmptyParcelable;

public final class GoogleSignInAccount extends EmptyParcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = creator(GoogleSignInAccount::new, GoogleSignInAccount[]::new);
}
