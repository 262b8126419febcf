package app.stats;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;

import app.log.PushLogger;
import app.stats2.Config;

import java.util.ArrayList;

/** Facts about an installed app (versions, icon, info) and class loading, for the push client. */
public final class AppInfoHelper {
    /** The application context given to the push client. */
    public static volatile Context appContext;
    /** The application context the MIUI push binding was made with. */
    public static volatile Context context;
    /** Set when the client reports are initialized. */
    public static volatile cache.Buffer8 buffer;

    private AppInfoHelper() {
    }

    /** The named class, or null when it can't be loaded. */
    public static Class<?> loadClass(Context context, String name) {
        try {
            ClassLoader loader = context != null ? context.getClassLoader() : AppInfoHelper.class.getClassLoader();
            return Class.forName(name, true, loader);
        } catch (Throwable e) {
            PushLogger.logDebug("loadClass " + name + " failed: " + e);
            return null;
        }
    }

    public static PackageItemInfo getPackageItemInfo(Context context, String pkg) {
        try {
            return context.getPackageManager().getApplicationInfo(pkg, 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** The app's icon resource id, 0 when unknown. */
    public static int getAppIconResId(Context context, String pkg) {
        PackageItemInfo info = getPackageItemInfo(context, pkg);
        return info == null ? 0 : info.icon;
    }

    private static PackageInfo packageInfo(Context context, String pkg) {
        try {
            return context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersionName(Context context, String pkg) {
        PackageInfo info = packageInfo(context, pkg);
        return info == null || info.versionName == null ? "1.0" : info.versionName;
    }

    public static int getVersionCode(Context context, String pkg) {
        PackageInfo info = packageInfo(context, pkg);
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionName(Context context, String pkg) {
        return getVersionName(context, pkg);
    }

    public static int getAppVersionCode(Context context, String pkg) {
        return getVersionCode(context, pkg);
    }

    /** The client-report name of a push event type: its number, none for a missing (negative) type. */
    public static String getEventTypeName(int type) {
        return type < 0 ? null : String.valueOf(type);
    }

    /** MIUI build: 1 alpha, 2 development, 3 stable, 0 unknown or not MIUI. */
    public static int getBuildType() {
        try {
            Class<?> build = Class.forName("miui.os.Build");
            if (build.getField("IS_ALPHA_BUILD").getBoolean(null)) {
                return 1;
            }
            if (build.getField("IS_DEVELOPMENT_VERSION").getBoolean(null)) {
                return 2;
            }
            if (build.getField("IS_STABLE_VERSION").getBoolean(null)) {
                return 3;
            }
        } catch (Throwable e) {
            // not MIUI
        }
        return 0;
    }

    /** The client-report config: defaults, with the report key of this install. */
    public static Config loadConfig(Context context) {
        return Config.newBuilder().build(context);
    }

    /** Uploads perf record lines. No upload side is set in this app, so they are only logged. */
    public static void uploadPerfRecords(Context context, ArrayList records) {
        PushLogger.logInfo("perf records not uploaded (no uploader): " + (records == null ? 0 : records.size()));
    }

    /** The OPPO/HeyTap open id ("OUID") the service behind binder gives this package and signature. */
    public static String createTarget(android.os.IBinder binder, String packageName, String signature) throws android.os.RemoteException {
        app.task.OpenIdServiceProxy proxy = new app.task.OpenIdServiceProxy();
        proxy.remote = binder;
        return proxy.getSerID(packageName, signature, "OUID");
    }

    /**
     * Notification state of a package as flag bits: 1 when its notifications are enabled, 2 when
     * they are off, 0 when it can't be told (another package, or the lookup failed; useCache is
     * not used).
     */
    public static int getFlags(Context context, String pkg, boolean useCache) {
        try {
            if (context == null || pkg == null || !pkg.equals(context.getPackageName())) {
                return 0;
            }
            return androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 2;
        } catch (Throwable e) {
            return 0;
        }
    }
}
