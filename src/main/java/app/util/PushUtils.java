/*
 * Static helpers that choose a device-id supplier from Build.BRAND and system properties, register
 * a push token, query a service, pull a trade token out of a result string, measure the screen,
 * status bar and navigation bar, send message statistics to a service package through an Intent,
 * and escape bytes. Most helpers stand alone. selectVendorAdapter reads system properties through
 * getSystemProperty, and getContentHeight builds on getScreenHeight, getStatusBarHeight and
 * hasNavigationBar. registerToken and isServiceAvailable both lock on PushUtils.class. The class
 * is abstract, and subclasses supply four reflection lookups on message classes.
 */
package app.util;

import oaid.IdSupplier;

import deviceid.HeytapOpenIdSource;
import deviceid.ZuiDeviceIdSource;

import dynamicconfig.ConfigStore;

import configfetch.ConfigFetcher;

import servicequery.ServiceQuery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.graphics.vector.OooO00o_2;

import com.google.android.gms.internal.cast.oO0000Oo;
import com.google.common.util.concurrent.o00O0O_2;
import com.heytap.msp.push.mode.MessageStat;
import com.xiaomi.push.service.o00O0O0O_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.cast.CommonUtils;

import app.identifier.IdentifierManager;

import app.stats.MiscAdapter;

import app.signature2.ProxyHelper;

import pushconfig.PushConfig;

import pushcommand.PushCommandHandler;

import pool.DefaultPool;

import buffer.Buffer8;

public abstract class PushUtils {
    // Picks a device-id source by brand, falling back to EMUI/HarmonyOS detection
    public static IdSupplier selectVendorAdapter() {
        String manufacturer = Build.BRAND;
        // An empty or null brand returns null before any property is read, so no supplier is
        // chosen even on devices the property check below would catch.
        if (TextUtils.isEmpty(manufacturer)) return null;

        // Every brand test is case-insensitive. The checks run in order and the first match wins.
        if (manufacturer.equalsIgnoreCase("huawei") || manufacturer.equalsIgnoreCase("honor") || manufacturer.equalsIgnoreCase("华为")) {
            return new IdentifierManager();
        }
        if (manufacturer.equalsIgnoreCase("xiaomi") || manufacturer.equalsIgnoreCase("redmi") ||
                manufacturer.equalsIgnoreCase("meitu") || manufacturer.equalsIgnoreCase("小米") || manufacturer.equalsIgnoreCase("blackshark")) {
            return new ProxyHelper(1);
        }
        if (manufacturer.equalsIgnoreCase("vivo")) {
            return new Buffer8(1);
        }
        if (manufacturer.equalsIgnoreCase("oppo") || manufacturer.equalsIgnoreCase("oneplus") || manufacturer.equalsIgnoreCase("realme")) {
            // The returned oppo-family source, and the lenovo-family source below, have their
            // flags reset before they are handed back. Callers receive them in that state.
            HeytapOpenIdSource source = new HeytapOpenIdSource();
            source.supported = false;
            return source;
        }
        if (manufacturer.equalsIgnoreCase("lenovo") || manufacturer.equalsIgnoreCase("zuk")) {
            ZuiDeviceIdSource source = new ZuiDeviceIdSource(0);
            source.supported = false;
            source.initialized = false;
            return source;
        }
        if (manufacturer.equalsIgnoreCase("nubia")) {
            return new DefaultPool();
        }
        if (manufacturer.equalsIgnoreCase("samsung")) {
            return new MiscAdapter(1);
        }
        // This runs only after every listed brand has failed to match. An unlisted brand that
        // still reports an EMUI or platform version property gets an IdentifierManager. An empty
        // result from getSystemProperty counts as absent here.
        String emuiVersion = getSystemProperty("ro.build.version.emui");
        String platformVersion = getSystemProperty("hw_sc.build.platform.version");
        if (!TextUtils.isEmpty(emuiVersion) || !TextUtils.isEmpty(platformVersion)) {
            return new IdentifierManager();
        }
        // Meizu brands are tested only after the property check, so a Meizu build that reports
        // either property gets IdentifierManager instead.
        if (manufacturer.equalsIgnoreCase("meizu") || manufacturer.equalsIgnoreCase("mblu")) {
            return new o00O0O0O_2();
        }
        return null;
    }

    /**
     * These four abstract lookups (field names, accessor method, constructor, compatibility check)
     * are left to concrete subclasses. No code here calls them.
     */
    public abstract String[] getFieldNames(Class<?> encoderClass);

    public abstract Method getAccessorMethod(Class<?> messageClass, Field field);

    public abstract Constructor<?> getConstructor(Class<?> messageClass);

    public abstract boolean isCompatible(Class<?> messageClass);

    public static String getSystemProperty(String key) {
        // The value starts as an empty string, so any Throwable from the reflective lookup or
        // invoke yields "" rather than an exception.
        String value = "";
        try {
            // Calls the hidden platform class android.os.SystemProperties through reflection,
            // invoking its static get(String) with a null receiver.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getDeclaredMethod("get", String.class);
            value = (String) method.invoke(null, key);
        } catch (Throwable ignored) {

        }

        return value;
    }

    public synchronized static void registerToken(Context mContext, TokenProvider provider, String s, String s2) {
        // A null s2 is allowed and is passed through to saveToken. A null context, provider or s
        // silently skips everything, including the worker thread.
        if (mContext == null || provider == null || s == null)
            return;
        final String token = provider.getToken(s);
        synchronized (PushUtils.class) {
            // The token is persisted only when it is non-empty. The background thread below is
            // still started with the same token even when it is null or empty.
            if (!TextUtils.isEmpty(token)) {
                ErrorLogger.saveToken(mContext, token, s2);
            }
            new Thread(new o00O0O_2(token, mContext, 3)).start();
        }
    }

    public static boolean isServiceAvailable(Context context, String command) {
        synchronized (PushUtils.class) {
            // The legacyEnabled flag picks which ConfigFetcher variant answers the query, 2 or 3.
            // A fresh fetcher is built on every call.
            ServiceQuery provider = ConfigStore.getInstance().legacyEnabled ? new ConfigFetcher(2) : new ConfigFetcher(3);
            try {
                // A non-null answer counts as available and is recorded against this command. A
                // null answer, or any Throwable (which is logged), gives false.
                if (provider.queryService(null, context, command) != null) {
                    ErrorLogger.recordRegistration(context, command);
                    return true;
                }
            } catch (Throwable e) {
                ErrorLogger.logException(e);
            }
        }
        return false;
    }

    public static void logDebug(Object value, String s, String msg) {
        // The tag becomes "TransportRuntime." plus s. msg is used as a format string that consumes
        // only value, so it should contain at most one format specifier.
        Log.d("TransportRuntime.".concat(s), String.format(msg, value));
    }

    public static String parseTradeToken(String result) {
        if (TextUtils.isEmpty(result)) return null;
        String token = null;
        // The outer loop never breaks. If several result={...} segments carry a trade_token, the
        // last one wins. Inside a segment, the first matching pair wins.
        String[] b = result.split(";");
        for (int i = 0; i < b.length; i++) {
            if (b[i].startsWith("result={") && b[i].endsWith("}")) {
                // Offset 8 skips the eight characters of "result={", and the end index drops the
                // closing "}". For example, "a=1;result={x=2&trade_token=abc}" yields the pairs
                // "x=2" and "trade_token=abc".
                String[] c = b[i].substring(8, b[i].length() - 1).split("&");
                for (int j = 0; j < c.length; j++) {
                    // The quoted form has to be tested first, because its text also starts with
                    // the unquoted prefix below.
                    if (c[j].startsWith("trade_token=\"") && c[j].endsWith("\"")) {
                        token = OooO00o_2.OooO0Oo(1, 13, c[j]);
                        break;
                    } else if (c[j].startsWith("trade_token=")) {
                        // Offset 12 is the length of "trade_token=". In the example above, this
                        // leaves "abc".
                        token = c[j].substring(12);
                        break;
                    }
                }
            }
        }
        return token;
    }

    public static int dpToPx(Context context, float dpi) {
        Context context2 = context.getApplicationContext();
        final float scale = context2.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for non-negative inputs. For
        // example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpi * scale + 0.5f);
    }

    public static int modulo(int a, int b) {
        // A zero divisor returns 0 instead of throwing ArithmeticException.
        if (b == 0) return 0;
        // Adding b once brings a into range only when a ≥ -b. With b = 5, a = -3 gives 2 and a = 7
        // gives 2, but a = -8 gives -3. a + b can also overflow near the int limits.
        return (a + b) % b;
    }

    public static int getScreenHeight(Context context) {
        Context applicationContext = context.getApplicationContext();
        WindowManager manager = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        Display display = manager.getDefaultDisplay();
        // getRealSize reports the full display in the current orientation, including system
        // decoration areas.
        display.getRealSize(size);
        return size.y;
    }

    public static int getScreenWidth(Context context) {
        Context ctx = context.getApplicationContext();
        WindowManager manager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        Display display = manager.getDefaultDisplay();
        display.getRealSize(size);
        return size.x;
    }

    public static int getContentHeight(Context context) {
        int screenHeight = getScreenHeight(context);
        int contentHeight;
        // Without a visible navigation bar, only the status bar height is subtracted from the real
        // screen height.
        if (!hasNavigationBar(context)) {
            contentHeight = getStatusBarHeight(context);
        } else {
            int statusBarHeight = getStatusBarHeight(context);
            boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            boolean hasNavigationBar = hasNavigationBar(context);
            int navigationBarHeight = 0;
            if (hasNavigationBar) {
                // The navigation bar height resource has separate portrait and landscape names, so
                // the lookup follows the current orientation.
                String name = isPortrait ? "navigation_bar_height" : "navigation_bar_height_landscape";
                try {
                    Resources systemRes = Resources.getSystem();
                    int resourceId = systemRes.getIdentifier(name, "dimen", "android");
                    if (resourceId > 0) {
                        int appNavigationBarHeight = context.getResources().getDimensionPixelSize(resourceId);
                        int systemNavigationBarHeight = systemRes.getDimensionPixelSize(resourceId);
                        // The system-resource height is used unless the app's resources report a
                        // larger value. In that case the app value is rescaled by systemDensity /
                        // appDensity.
                        if (systemNavigationBarHeight >= appNavigationBarHeight)
                            navigationBarHeight = systemNavigationBarHeight;
                        else {
                            float appDm = context.getResources().getDisplayMetrics().density;
                            float systemDm = systemRes.getDisplayMetrics().density;
                            float navigationBarHeightF = (appNavigationBarHeight * systemDm / appDm);
                            // Rounds half away from zero. For example, an app height of 144 with
                            // app density 3.0 and system density 2.0 gives 96.0, which rounds to
                            // 96.
                            navigationBarHeight = (int) (navigationBarHeightF >= 0.0f ? navigationBarHeightF + 0.5f : navigationBarHeightF - 0.5f);
                        }
                    }
                } catch (Resources.NotFoundException e) {

                }
            }
            contentHeight = navigationBarHeight + statusBarHeight;
        }
        return screenHeight - contentHeight;
    }

    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        Resources systemRes = Resources.getSystem();
        int resourceId = systemRes.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            try {
                int appStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
                statusBarHeight = systemRes.getDimensionPixelSize(resourceId);
                // Same density reconciliation as for the navigation bar. When the app value is
                // larger, it is scaled to system density and rounded half away from zero.
                if (statusBarHeight < appStatusBarHeight) {
                    float appDm = context.getResources().getDisplayMetrics().density;
                    float systemDm = systemRes.getDisplayMetrics().density;
                    float systemStatusBarHeightF = (appStatusBarHeight * systemDm / appDm);
                    statusBarHeight = (int) (systemStatusBarHeightF >= 0.0f ? systemStatusBarHeightF + 0.5f : systemStatusBarHeightF - 0.5f);
                }
            } catch (Exception e) {
                // On any failure, the system dimension is looked up again directly. That call can
                // itself throw out of the method.
                statusBarHeight = systemRes.getDimensionPixelSize(systemRes.getIdentifier("status_bar_height", "dimen", "android"));
            }
        }
        // A zero height, whether from a missing resource or a zero dimension, falls back to 26dp
        // converted with dpToPx.
        if (statusBarHeight == 0)
            statusBarHeight = dpToPx(context, (float) 26);
        return statusBarHeight;
    }

    public static boolean hasNavigationBar(Context context) {
        // Only an Activity has a decor view to inspect. Any other context reports no navigation
        // bar.
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        ViewGroup activityRoot = (ViewGroup) (activity).getWindow().getDecorView();
        boolean find = false;
        int count = activityRoot.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = activityRoot.getChildAt(i);
            int id = child.getId();
            // Only direct children of the decor view that have an id are examined. A visible child
            // whose resource entry name is navigationBarBackground marks the bar as present. Name
            // lookup failures leave the name empty.
            if (id != View.NO_ID) {
                String idName = "";
                try {
                    idName = activity.getResources().getResourceEntryName(id);
                } catch (Exception e) {

                }
                if ("navigationBarBackground".equals(idName) && child.getVisibility() == View.VISIBLE) {
                    find = true;
                    break;
                }

            }

        }
        if (find) {
            String manu = "unknown";
            String brand;
            try {
                String rawBrand = Build.BRAND;
                if (!TextUtils.isEmpty(rawBrand)) brand = rawBrand.toLowerCase();
                else brand = "unknown";
            } catch (Throwable e) {
                brand = "unknown";
            }
            try {
                String manufacturer = Build.MANUFACTURER;
                if (!TextUtils.isEmpty(manufacturer)) manu = manufacturer.toLowerCase();
            } catch (Throwable e) {
            }
            String getKnow = PushCommandHandler.keywords[0];
            // When brand or manufacturer contains the first configured keyword and the device runs
            // below API 29, the global setting decides: 0 means the bar is shown. If reading the
            // setting throws, control falls through to the flag check.
            if ((brand.contains(getKnow) || manu.contains(getKnow)) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                try {
                    return Settings.Global.getInt(activity.getContentResolver(), "navigationbar_hide_bar_enabled") == 0;
                } catch (Exception ignored) {

                }
            }
            // Otherwise the bar counts as present unless the decor view has
            // SYSTEM_UI_FLAG_HIDE_NAVIGATION set.
            return (activityRoot.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
        }
        return false;
    }

    public static boolean reportStatistics(Context mContext, List<MessageStat> list) {
        boolean isStatistics = false;
        LinkedList<MessageStat> total = new LinkedList<>();
        // The input is copied, so a null list throws here. An empty list skips sending and returns
        // false.
        total.addAll(list);
        String servicePackage = PushConfig.getServicePackage(mContext);
        boolean installed = AndroidUtils.isPackageInstalled(mContext, servicePackage);
        CommonUtils.log("isSupportStatisticByMcs:" +
                (installed && AndroidUtils.getVersionCode(mContext, servicePackage) >= 1017) + ",list size:" + total.size());
        if (total.size() > 0) {
            String targetPackage = PushConfig.getServicePackage(mContext);
            // Statistics go out only when the service package is installed with a version code of
            // at least 1017. The same test feeds the log line above.
            if (AndroidUtils.isPackageInstalled(mContext, targetPackage) &&
                    AndroidUtils.getVersionCode(mContext, targetPackage) >= 1017) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(PushConfig.getServiceAction(mContext));
                    intent.setPackage(PushConfig.getServicePackage(mContext));
                    intent.putExtra("appPackage", mContext.getPackageName());
                    // The Intent carries the caller's package, type 12291, the entry count, and
                    // each MessageStat as its JSON string in "list".
                    intent.putExtra("type", 12291);
                    intent.putExtra("count", total.size());

                    ArrayList<String> myList = new ArrayList<>();
                    for (MessageStat messageStat : total) {
                        myList.add(messageStat.toJsonObject());
                    }
                    intent.putStringArrayListExtra("list", myList);
                    mContext.startService(intent);

                    // True means startService returned without throwing. It does not confirm
                    // delivery. Exceptions are logged and give false.
                    isStatistics = true;
                } catch (Exception e) {
                    CommonUtils.logError("statisticMessage--Exception" + e.getMessage());
                }
            }
        }
        return isStatistics;
    }

    // C-style escaping; non-printable bytes become three-digit octal escapes
    public static String escapeBytes(oO0000Oo str) {
        // These constants are the ASCII codes for double quote (34), backslash (92), BEL (7), form
        // feed (12), newline (10), carriage return (13), tab (9), vertical tab (11), backspace (8)
        // and single quote (39). Each gets its two-character escape below.
        final byte item0 = (byte) 34;
        final byte item1 = (byte) 92;
        final byte item2 = (byte) 7;
        final byte item3 = (byte) 12;
        final byte item4 = (byte) 10;
        final byte item5 = (byte) 13;
        final byte item6 = (byte) 9;
        final byte item7 = (byte) 11;
        final byte item8 = (byte) 8;
        final byte item9 = (byte) 39;
        final StringBuilder a = new StringBuilder(str.OooO0oO());
        for (int i = 0; i < str.OooO0oO(); ++i) {
            byte value = str.OooO00o(i);
            if (value != item2) {
                if (value != item3) {
                    if (value != item4) {
                        if (value != item5) {
                            if (value != item6) {
                                if (value != item7) {
                                    if (value != item8) {
                                        if (value != item0) {
                                            if (value != item1) {
                                                if (value != item9) {
                                                    // Bytes are signed, so values from 128 to 255 arrive
                                                    // as negatives and go to the octal branch along with
                                                    // control bytes and 127.
                                                    if (value >= 32 && value <= (byte) 126) {
                                                        a.append((char) value);
                                                    } else {
                                                        a.append('\\');
                                                        // Each octal digit is taken with >>> on the byte
                                                        // widened to int. For example, byte 0x80 (-128)
                                                        // gives digits 2, 0, 0, so "\200", and 127 gives
                                                        // "\177". Masking the top digit with 3 keeps it in
                                                        // the range 0 to 3.
                                                        a.append((char) (48 + (3 & value >>> 6)));
                                                        a.append((char) (48 + (7 & value >>> 3)));
                                                        a.append((char) (48 + (7 & value >>> 0)));
                                                    }
                                                } else a.append("\\'");
                                            } else a.append("\\\\");
                                        } else a.append("\\\"");
                                    } else a.append("\\b");
                                } else a.append("\\v");
                            } else a.append("\\t");
                        } else a.append("\\r");
                    } else a.append("\\n");
                } else a.append("\\f");
            } else a.append("\\a");
        }
        return a.toString();
    }

}
