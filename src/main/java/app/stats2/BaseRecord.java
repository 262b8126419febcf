/*
 * Base for stats records: it captures OS and MIUI build labels at construction and serializes the
 * shared fields into a JSONObject, which subclasses extend with their own keys. toJson logs and
 * returns null on JSONException.
 */
package app.stats2;

import android.os.Build;

import app.log.PushLogger;

import app.stats.AppInfoHelper;
import app.stats.VersionUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRecord {
    public final String osVersion = Build.VERSION.RELEASE + "-" + Build.VERSION.INCREMENTAL;
    public final String miuiVersion;
    public String clientInterfaceId;
    public String sdkVersion;
    public String pkgName;
    public int production;
    public int reportType;

    public BaseRecord() {
        String str;
        int buildType = AppInfoHelper.getBuildType();
        // Build type 1 maps to alpha, 2 to development, and 3 or more to stable; a non-MIUI device
        // or a type of 0 or below gets an empty string.
        if (VersionUtils.isMiui() && buildType > 0) {
            if (buildType < 2) {
                str = "alpha";
            } else if (buildType < 3) {
                str = "development";
            } else {
                str = "stable";
            }
        } else {
            str = "";
        }
        this.miuiVersion = str;
    }

    public JSONObject toJson() {
        JSONObject record = new JSONObject();
        try {
            record.put("production", production);
            record.put("reportType", reportType);
            // JSONObject.put with a null value removes the key, so unset string fields are left
            // out of the JSON.
            record.put("clientInterfaceId", clientInterfaceId);
            record.put("os", osVersion);
            record.put("miuiVersion", miuiVersion);
            record.put("pkgName", pkgName);
            record.put("sdkVersion", sdkVersion);
            return record;
        } catch (JSONException e) {
            PushLogger.logThrowable(e);
            return null;
        }
    }

    public abstract String toJsonString();
}
