/*
 * Thin subclass of OooO00o_2 that passes a caller-chosen binder, descriptor and count straight to
 * the parent constructor.
 */
package app.cast2;

import android.os.IBinder;

import com.google.android.gms.internal.cast.OooO00o_2;

public final class CastControllerProxyImpl extends OooO00o_2 {

	public CastControllerProxyImpl(IBinder binder, String interfaceDescriptor, int transactionCount) {
	    super(binder, interfaceDescriptor, transactionCount);
    }
}
