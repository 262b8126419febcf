// Stand-in for Play-services zak: the sign-in response carrier.
package com.google.android.gms.signin.internal;

public class zak {
}
