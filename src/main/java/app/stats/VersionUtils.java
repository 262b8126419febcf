package app.stats;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

/**
 * Device and ROM facts the push client branches on: whether the ROM is MIUI (read from system
 * properties), the MIUI version, and the installed version of the push service app.
 */
public final class VersionUtils {
    /** Which OAID provider the device uses, set by OaidHelper once it has found one. */
    public static volatile int idProviderType = 0;

    private static final String XMSF_PACKAGE = "com.xiaomi.xmsf";

    private VersionUtils() {
    }

    private static String prop(String key, String def) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            return (String) c.getMethod("get", String.class, String.class).invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }

    /** Version code of the push service app (com.xiaomi.xmsf), 0 when it isn't installed. */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(XMSF_PACKAGE, 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /** MIUI version code (ro.miui.ui.version.code), 0 when not MIUI. */
    public static int getMiuiVersion() {
        String code = prop("ro.miui.ui.version.code", "");
        try {
            return TextUtils.isEmpty(code) ? 0 : Integer.parseInt(code.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isMiuiRom() {
        return !TextUtils.isEmpty(prop("ro.miui.ui.version.name", ""));
    }

    public static boolean isMiui() {
        return isMiuiRom();
    }

    /** 1 = development, 2 = stable, 3 = alpha ROM, 0 = unknown or not MIUI. */
    public static int getVersionType() {
        if (!isMiuiRom()) {
            return 0;
        }
        String incremental = prop("ro.build.version.incremental", "");
        if (incremental.startsWith("V")) {
            return 2;
        }
        return TextUtils.isEmpty(incremental) ? 0 : 1;
    }

    /** Sampling and power stats run only where the push service app is installed. */
    public static boolean isSupported(Context context) {
        return getVersionCode(context) > 0;
    }

    /** A non-MIUI device may not start the push service in the background (API 26+ rules). */
    public static boolean canStartServiceDirectly() {
        return isMiuiRom();
    }

    public static boolean isPushLogEnabled(Context context) {
        return false;
    }

    public static boolean isForceLogEnabled() {
        return false;
    }

    /** Device identifiers are restricted outside MIUI. */
    public static boolean isRestricted() {
        return !isMiuiRom();
    }

    /** Ids aren't cached on MIUI, which serves them from the system. */
    public static boolean shouldBypassCache(Context context) {
        return isMiuiRom();
    }
}
