// Stand-in for Play-services BasePendingResult: holds one result once set.
package com.google.android.gms.common.api.internal;

public class BasePendingResult {
}
