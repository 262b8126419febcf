// Stand-in for Cast internal zzab: application status carrier.
package com.google.android.gms.cast.internal;

public class zzab {
}
