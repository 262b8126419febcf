// Stand-in for Cast internal zzbb: session analytics hook.
package com.google.android.gms.internal.cast;

public class zzbb {
}
