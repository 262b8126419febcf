/*
 * Keeps a device-id interface on the given callback while the service is bound, and clears it on
 * disconnect.
 */
package deviceid2;

import dynamicconfig.AuthCodeCallback;

import deviceid.DeviceIdConstants;
import deviceid.DeviceIdProxy;
import deviceid.DeviceIdInterface;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class DeviceIdConnection
  implements ServiceConnection
{

  public DeviceIdConnection(AuthCodeCallback callback)
  {
    request = callback;
  }

  @Override
  public final synchronized void onServiceConnected(ComponentName componentname, IBinder ibinder)
  {
    AuthCodeCallback callback = request;
    int value = DeviceIdConstants.VALUE;
    DeviceIdInterface obj = null;
    // A null binder leaves callback.binder null. A local interface of the expected type is used
    // directly, which happens when the service runs in this process.
    if (ibinder != null)
    {
      IInterface localInterface = ibinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
      if (localInterface != null && (localInterface instanceof DeviceIdInterface))
      {
        obj = (DeviceIdInterface)localInterface;
      } else
      {
        // The service lives in another process, so wrap the raw binder.
        DeviceIdProxy proxy = new DeviceIdProxy();
        proxy.remote = ibinder;
        obj = proxy;
      }
    }
    callback.binder = obj;
  }

  @Override
  public final void onServiceDisconnected(ComponentName componentname)
  {
    // Clears the handle so callers stop using a dead binder; the next connection sets it again.
    request.binder = null;
  }

  public final AuthCodeCallback request;
}
