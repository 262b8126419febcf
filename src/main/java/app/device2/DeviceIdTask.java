/*
 * Stores the device id in shared preferences under device_id once it is non-empty and not "0".
 * Until then, each run reposts the task on the given handler after 15 seconds, so polling goes on
 * until a usable id appears.
 */
package app.device2;

import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import app.solbevik.CommonParams;
import app.solbevik.NpthGlobals;

public final class DeviceIdTask
  implements Runnable
{
  public final Handler handler;
  
  public DeviceIdTask(Handler paramHandler)
  {
    this.handler = paramHandler;
  }
  
  public final void run()
  {
    String str = ((CommonParams)NpthGlobals.config.lock).getDeviceId();
    if ((!TextUtils.isEmpty(str)) && (!"0".equals(str)))
    {
      ((SharedPreferences)NpthGlobals.getNpthConfig().payload).edit().putString("device_id", str).apply();
      new StringBuilder("[DeviceIdTask] did is ").append(str);
      return;
    }
    // No valid device id yet, try again later
    this.handler.postDelayed(this, 15000L);
  }
}
