// Stand-in for Play-services zat: the sign-in account request carrier.
package com.google.android.gms.common.internal;

public class zat {
}
