package app.stats;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.List;

/**
 * Device ids of the push registration: the raw id is the ANDROID_ID; the id sent is "d-" and its
 * MD5 hex, the fallback id its plain MD5 hex. Ids stored in an older form (see devIdPrefixes) are
 * replaced.
 */
public final class AppInfoUtils {
    /** The id used when the device has none. */
    public static final String defaultId = "";
    /** Prefixes of stored device ids in a form no longer accepted. */
    public static final String[] devIdPrefixes = {"a-", "i-"};
    /** An id read earlier in this process, if any. */
    public static volatile String cachedId;

    private AppInfoUtils() {
    }

    public static String getRawDeviceId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        String raw = getRawDeviceId(context);
        if (TextUtils.isEmpty(raw)) {
            return defaultId;
        }
        return "d-" + BinaryMessage.md5Hex(raw);
    }

    public static String getFallbackDeviceId(Context context) {
        String raw = getRawDeviceId(context);
        return TextUtils.isEmpty(raw) ? defaultId : BinaryMessage.md5Hex(raw);
    }

    /** The Android user the app runs as (0 for the owner). */
    public static int getSpaceId() {
        try {
            return Process.myUserHandle().hashCode();
        } catch (Throwable e) {
            return -1;
        }
    }

    /** True when one of this app's processes is in the foreground. */
    public static boolean isForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
        if (list == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : list) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && info.processName != null && info.processName.startsWith(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
