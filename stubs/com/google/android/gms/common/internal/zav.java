// Stand-in for Play-services zav: the sign-in account response carrier.
package com.google.android.gms.common.internal;

public class zav {
}
