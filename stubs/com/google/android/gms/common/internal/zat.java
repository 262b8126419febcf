// Stand-in for the Play-services zat: the sign-in account request carrier.
package com.google.android.gms.common.internal;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class zat {
    public final int versionCode;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public zat(int versionCode, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }
}
