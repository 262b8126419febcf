/*
 * A MediaChannel proxy that passes its binder, descriptor string and flags unchanged to the
 * OooO00o_2 base constructor.
 */
package app.cast.session;

import android.os.IBinder;

import com.google.android.gms.internal.cast.OooO00o_2;

public final class SessionManagerProxy extends OooO00o_2 implements MediaChannel {

  public SessionManagerProxy(IBinder binder, String descriptor, int flags) {
    super(binder, descriptor, flags);
  }
}
