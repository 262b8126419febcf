// Stand-in for the Cast LaunchOptions: receiver application launch options. Fields follow the constructor's order.
package com.google.android.gms.cast;

import android.os.Parcelable;

public class LaunchOptions {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<LaunchOptions> CREATOR = new app.cast.CastParcelCreator(6);

    public boolean OooO0O0;
    public String OooO0OO;
    public boolean OooO0Oo;
    public CredentialsData OooO0o0;

    public LaunchOptions(boolean relaunchIfRunning, String language, boolean androidReceiverCompatible, CredentialsData credentialsData) {
        this.OooO0O0 = relaunchIfRunning;
        this.OooO0OO = language;
        this.OooO0Oo = androidReceiverCompatible;
        this.OooO0o0 = credentialsData;
    }
}
