/*
 * Binder that holds a CastRemoteDisplayLocalService, so a caller in the same process can reach the
 * service object from the binder it gets when binding.
 */
package app.cast;

import android.os.Binder;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;

public final class LocalBinder extends Binder {

  public final CastRemoteDisplayLocalService service;

  public LocalBinder(CastRemoteDisplayLocalService castRemoteDisplayLocalService) {
    service = castRemoteDisplayLocalService;
  }
}
