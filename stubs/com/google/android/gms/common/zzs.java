// Stand-in for Play-services zzs: the certificate-check query.
package com.google.android.gms.common;

public class zzs {
}
