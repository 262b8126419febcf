package app.payload;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.Map;

import org.json.JSONObject;

/** The "header" object of a crash report: app and device identity plus the host's common params. */
public final class CrashInfo {
    public final JSONObject json = new JSONObject();

    public static CrashInfo create(Context context) {
        CrashInfo info = new CrashInfo();
        JSONObject json = info.json;
        try {
            json.put("package", context.getPackageName());
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            json.put("version_name", packageInfo.versionName);
            json.put("version_code", packageInfo.versionCode);
        } catch (Exception ignored) {
        }
        try {
            json.put("os", "Android");
            json.put("os_version", Build.VERSION.RELEASE);
            json.put("os_api", Build.VERSION.SDK_INT);
            json.put("device_model", Build.MODEL);
            json.put("device_brand", Build.BRAND);
        } catch (Exception ignored) {
        }
        return info;
    }

    public void setCommonParams(Map map) {
        if (map == null) {
            return;
        }
        for (Object key : map.keySet()) {
            try {
                json.put(String.valueOf(key), map.get(key));
            } catch (Exception ignored) {
            }
        }
    }

    public void setPlatform(String platform) {
        try {
            json.put("platform", platform);
        } catch (Exception ignored) {
        }
    }
}
