// Stand-in for the Cast CredentialsData: user credentials for a launch. Fields follow the constructor's order.
package com.google.android.gms.cast;

import android.os.Parcelable;

public class CredentialsData {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CredentialsData> CREATOR = new app.cast.CastParcelCreator(1);

    public String OooO0O0;
    public String OooO0OO;

    public CredentialsData(String credentials, String credentialsType) {
        this.OooO0O0 = credentials;
        this.OooO0OO = credentialsType;
    }
}
