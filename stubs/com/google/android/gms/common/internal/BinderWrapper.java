// Stand-in for Play-services BinderWrapper: carries one IBinder.
package com.google.android.gms.common.internal;

public class BinderWrapper {
}
