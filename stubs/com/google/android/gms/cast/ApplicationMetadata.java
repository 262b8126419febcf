// Stand-in for the Cast ApplicationMetadata: the receiver application. Fields follow the constructor's order.
package com.google.android.gms.cast;

import android.os.Parcelable;

public class ApplicationMetadata {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ApplicationMetadata> CREATOR = new app.cast.CastParcelCreator(18);

    public String OooO0O0;
    public String OooO0OO;
    public java.util.List<String> OooO0Oo;
    public String OooO0o0;
    public android.net.Uri OooO0o;
    public String OooO0oO;
    public String OooO0oo;

    public ApplicationMetadata(String applicationId, String name, java.util.List<String> namespaces, String senderAppIdentifier, android.net.Uri senderAppLaunchUrl, String iconUrl, String statusText) {
        this.OooO0O0 = applicationId;
        this.OooO0OO = name;
        this.OooO0Oo = namespaces;
        this.OooO0o0 = senderAppIdentifier;
        this.OooO0o = senderAppLaunchUrl;
        this.OooO0oO = iconUrl;
        this.OooO0oo = statusText;
    }
}
