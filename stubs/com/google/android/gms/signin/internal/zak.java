// Stand-in for the Play-services zak: the sign-in answer (connection result and account answer).
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public class zak {
    public ConnectionResult OooO0OO;
    public zav OooO0Oo;
}
