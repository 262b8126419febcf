/*
 * Computes a bitmask describing the state of one notification channel and returns it as a decimal
 * string. Each aspect sets one of two bits: importance (0x1/0x2), floating display (0x4/0x8),
 * lock-screen display (0x10/0x20), sound (0x40/0x80) and vibration (0x100/0x200). Floating and
 * lock-screen bits come from a settings bundle when o00000OO.OooOoOO() is true, and from two
 * o00O0O00_2.OooO00o lookups otherwise. Either source can leave both bits of a pair unset. Below
 * API 26, or with a missing input, nothing is set and "0" is returned.
 */
package app.stats;

import android.app.NotificationChannel;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;

import java.util.concurrent.Callable;

import app.log.PushLogger;
import com.xiaomi.push.service.o00000OO;
import com.xiaomi.push.service.o00O0O00_2;

public final class ChannelFlagsCallable
    implements Callable {
  public final Context context;
  public final String packageName;
  public final NotificationChannel channel;

  public ChannelFlagsCallable(Context context, String packageName, NotificationChannel channel) {
    this.context = context;
    this.packageName = packageName;
    this.channel = channel;
  }

  @Override
  public Object call() {
    // Starts at zero, so the rejected-input path returns "0".
    int result = 0;
    NotificationChannel channel = this.channel;
    int[] notifications = o00O0O00_2.OooO00o;

    // NotificationChannel only exists from API 26, so the version check must come before any
    // channel call.
    if (Build.VERSION.SDK_INT >= 26 && context != null && !TextUtils.isEmpty(packageName) &&
        channel != null) {
      if (channel.getImportance() != 0) {
        result |= 0x1; // importance != NONE
      } else {
        result |= 0x2; // importance == NONE
      }

      if (o00000OO.OooOoOO()) {
        String id = channel.getId();
        BaseBundle extras = null;
        // A failed settings query is swallowed and leaves extras null, which leaves both the
        // floating and the lock-screen pairs unset.
        try {
          extras =
              o00000OO.OooO0o0(app.push2.PushClient.appContext, "getNotificationSettings", packageName, id, null);
        } catch (Exception e) {
        }

        if (extras != null && extras.containsKey("canShowFloat")) {
          // Floating counts as shown only when allowed and importance is at least 4. For example,
          // canShowFloat true with importance 3 sets 0x8.
          result |=
              (extras.getBoolean("canShowFloat") && channel.getImportance() >= 4) ? 0x4 : 0x8;
        }

        if (extras != null && extras.containsKey("canShowOnKeyguard")) {
          result |= extras.getBoolean("canShowOnKeyguard") ? 0x10 : 0x20;
        }
      } else {
        // Only the results 1 and 0 set a bit; any other value leaves both bits of the pair clear.
        int oem_flag = o00O0O00_2.OooO00o(packageName, channel.getId(), 8);
        if (oem_flag == 1) {
          if (channel.getImportance() >= 4) {
            result |= 0x4;
          } else {
            result |= 0x8;
          }
        } else if (oem_flag == 0) {
          result |= 0x8;
        }

        oem_flag = o00O0O00_2.OooO00o(packageName, channel.getId(), 16);
        if (oem_flag == 1) {
          result |= 0x10;
        } else if (oem_flag == 0) {
          result |= 0x20;
        }
      }

      if (channel.getSound() != null) {
        result |= 0x40;
      } else {
        result |= 0x80;
      }

      if (channel.shouldVibrate()) {
        result |= 0x100;
      } else {
        result |= 0x200;
      }
    } else {
      PushLogger.logDebug("context|packageName|channel must not be null ");
    }
    // Example: importance 3, no bundle keys, a sound and no vibration give 0x1|0x40|0x200 = 577,
    // returned as "577".
    return String.valueOf(result);
  }
}
