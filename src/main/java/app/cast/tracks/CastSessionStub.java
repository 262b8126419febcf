/*
 * Exposes a public constructor that passes a binder, descriptor string and version straight to its
 * superclass.
 */
package app.cast.tracks;

import android.os.IBinder;

import com.google.android.gms.internal.cast.OooO00o_2;

public final class CastSessionStub extends OooO00o_2 {
  public CastSessionStub(IBinder delegate, String xDescriptor, int xVersion) {
    super(delegate, xDescriptor, xVersion);
  }
}
