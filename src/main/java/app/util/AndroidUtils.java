/*
 * Static helpers for an Android app: package version and install lookups through PackageManager,
 * decoding base64 image text into a density-scaled drawable, and handing an ad slot's plugin load
 * to a supplied function or falling back to the callback's original loader. Further helpers lazily
 * create a shared IdentifierManager on a process-wide ServiceHub, read completed futures, convert
 * UTF-8, debounce clicks at 600 ms, parse ints leniently and look up resources reflectively. The
 * methods do not call one another. The shared mutable state is lastClickTime plus the static
 * fields written in ServiceHub, IdentifierManager and AppUtils.
 */
package app.util;

import media.ServiceHub;

import codec.Base64Utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.google.android.gms.cast.framework.media.internal.ResourceProvider;
import com.google.common.util.concurrent.o00O0O_2;
import com.google.common.util.concurrent.o00Ooo_2;
import com.google.common.util.concurrent.o00oO0o_2;
import com.google.common.util.concurrent.o0OoOo0_2;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.function.Function;

import app.identifier.IdentifierManager;
import app.cast.CommonUtils;
import loader.PluginLoaderCallback;
import text.StringFormatter;

public abstract class AndroidUtils {
    /**
     * Elapsed-realtime milliseconds of the last click that isFastClick accepted. It starts at 0,
     * so the first call is accepted unless the device booted less than 600 ms earlier.
     */
    public static long lastClickTime;

    /**
     * Returns null when the lookup throws, for example for a package that is not installed; the
     * error is logged rather than propagated.
     */
    public static String getVersionName(Context context, String packageName) {
        String version = null;
        try {
            version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            CommonUtils.logError("getVersionName--Exception:" + e.getMessage());
        }
        return version;
    }

    /**
     * Any Throwable from base64 decoding or bitmap creation leaves the result null instead of
     * reaching the caller.
     */
    public static BitmapDrawable decodeDrawable(Context context, String drawableBase64Encode) {
        ByteArrayInputStream byteArrayInputStream = null;
        BitmapDrawable bitmapDrawable = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(Base64Utils.decode(drawableBase64Encode));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 480 is the xxhdpi density, so the source is treated as xxhdpi and scaled to the
            // screen's dpi; on a 240 dpi screen a 96 px wide image decodes 48 px wide.
            options.inDensity = 480;
            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            // If the bytes are not an image, decodeStream returns null and a drawable without a
            // bitmap is still returned rather than null.
            bitmapDrawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(byteArrayInputStream, null, options));
        } catch (Throwable th) {
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (Throwable ignored) {
                }
            }
        }
        if (byteArrayInputStream != null) {
            try {
                byteArrayInputStream.close();
            } catch (Throwable ignored) {
            }
        }
        return bitmapDrawable;
    }

    /**
     * The plugin path is taken only when the slot's extra object has load_type equal to
     * load_plugin_gdt_adapter_v2, a load function is given and context is non-null; otherwise
     * loaderCallback is told to use its original loader, so it must be non-null then.
     */
    public static void loadPluginAdapter(Context context, MediationAdSlotValueSet mediationAdSlotValueSet, Function loadPluginGDTFunction, AdnAdapterBaseFunction adnAdapterBaseFunction, PluginLoaderCallback loaderCallback) {
        boolean isV2 = mediationAdSlotValueSet != null && mediationAdSlotValueSet.getExtraObject() != null && TextUtils.equals((String) mediationAdSlotValueSet.getExtraObject().get("load_type"), "load_plugin_gdt_adapter_v2");

        boolean isPluginReady = isV2 && loadPluginGDTFunction != null;
        Object canLogObj = Boolean.FALSE;
        if (mediationAdSlotValueSet != null && mediationAdSlotValueSet.getExtraObject() != null) {
            canLogObj = mediationAdSlotValueSet.getExtraObject().get("load_can_log");
        }

        // Only a Boolean true enables logging; a missing key leaves canLogObj null, which fails
        // the instanceof check.
        AppUtils.debugLogEnabled = canLogObj instanceof Boolean && (Boolean) canLogObj;

        boolean loadSuccess = false;
        if (isPluginReady) {
            if (context != null && loadPluginGDTFunction != null) {
                // Arguments are keyed by integers: the adapter bridge under 10010, unwrapped when
                // it is an AdnAdapterBridgeWrapper, the network name under 10011 and the context
                // under 10000.
                SparseArray<Object> sparseArray = new SparseArray<>();
                sparseArray.put(-99999987, 20000);
                sparseArray.put(-99999985, null);
                sparseArray.put(10010, adnAdapterBaseFunction instanceof AdnAdapterBridgeWrapper ? ((AdnAdapterBridgeWrapper) adnAdapterBaseFunction).getBridge() : adnAdapterBaseFunction);
                sparseArray.put(10011, "gdt");
                sparseArray.put(10000, context);

                // The function's result is not checked; handing the arguments over counts as loaded
                loadPluginGDTFunction.apply(sparseArray);
                loadSuccess = true;
            }
        }

        // loadSuccess becomes true only on the plugin path, so this also catches the case of a v2
        // slot with a null context.
        if (!isPluginReady || !loadSuccess) {
            loaderCallback.useOriginLoader();
        }

    }

    /**
     * callback.getClass() makes a null callback throw NullPointerException at registration rather
     * than later when the listener runs on executor.
     */
    public static void addCallback(o00oO0o_2 future, o0OoOo0_2 callback, Executor executor) {
        callback.getClass();
        future.addListener(new o00O0O_2(future, callback, 0), executor);
    }

    /**
     * processName and context are used only when the ServiceHub is first created; once
     * instanceCopy exists, later calls return it and ignore both arguments except the null check.
     */
    public static IdentifierManager getPluginManager(Context context, String processName) {
        if (context == null) {
            return null;
        }
        if (IdentifierManager.instanceCopy == null) {
            ServiceHub serviceHub;
            synchronized (ServiceHub.class) {
                if (ServiceHub.instance == null) {
                    ServiceHub.instance = new ServiceHub(context, processName);
                }
                serviceHub = ServiceHub.instance;
            }
            IdentifierManager.serviceClient = serviceHub;
            IdentifierManager.instanceCopy = new IdentifierManager();
        }
        return IdentifierManager.instanceCopy;
    }

    /**
     * The future must already be done, or IllegalStateException is thrown. get() is retried after
     * each InterruptedException and the interrupt flag is restored in finally, so callers still
     * see it; a failed future surfaces as ExecutionException and a cancelled one as
     * CancellationException.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException(StringFormatter.format("Future was expected to be done: %s", future));
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Null gives null. UTF-8 support is required on every Java platform, so the catch is not
     * expected to run.
     */
    public static byte[] toUtf8Bytes(String string) {
        try {
            return string == null ? null : string.getBytes("UTF-8");
        } catch (UnsupportedEncodingException exception) {
            throw new IllegalStateException("UTF-8: " + exception);
        }
    }

    /**
     * Each int becomes one char holding its low 16 bits; {72, 105} gives "Hi". An empty array
     * gives "".
     */
    public static String intsToString(int[] ints) {
        StringBuilder result = new StringBuilder();
        for (int anInt : ints) result.append((char) anInt);
        return result.toString();
    }

    /**
     * Same lookup as getVersionName but returns 0 when the package is missing or the lookup
     * throws.
     */
    public static int getVersionCode(Context context, String packageName) {
        int i = 0;
        try {
            i = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            CommonUtils.logError("getVersionCode--Exception:" + e.getMessage());
        }
        return i;
    }

    /**
     * Every null input yields the same shared o00Ooo_2.OooO0OO instance instead of a new wrapper.
     */
    public static o00Ooo_2 wrapNullable(Object obj) {
        if (obj == null) {
            return o00Ooo_2.OooO0OO;
        }

        return new o00Ooo_2(obj);
    }

    /**
     * Flag 1 is GET_ACTIVITIES. Only NameNotFoundException is caught, so other exceptions
     * propagate.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 1);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            CommonUtils.logWarning("isExistPackage NameNotFoundException:" + e.getMessage());
            return false;
        }
    }

    /**
     * A rejected call does not update lastClickTime, so the window counts from the last accepted
     * click: with lastClickTime 10000, a call at 10400 returns true, and one at 10600 returns
     * false and records 10600.
     */
    public static boolean isFastClick() {
        long currentClickTime = SystemClock.elapsedRealtime();
        if (currentClickTime - lastClickTime < 600L) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }

    /**
     * Returns -1 for null, empty or unparsable text, so that result cannot be told apart from a
     * parsed "-1".
     */
    public static int parseIntOrDefault(String s) {
        int result = -1;
        if (!TextUtils.isEmpty(s)) {
            try {
                result = Integer.parseInt(s);
            } catch (NumberFormatException e) {
                CommonUtils.logWarning("parseInt--NumberFormatException" + e.getMessage());
            }
        }
        return result;
    }

    /**
     * Inverse of toUtf8Bytes. Null gives null, and the String constructor replaces malformed byte
     * sequences rather than rejecting them.
     */
    public static String fromUtf8Bytes(byte[] bytes) {
        try {
            return bytes == null ? null : new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException exception) {
            throw new IllegalStateException("UTF-8: " + exception);
        }
    }

    /**
     * Calls the static findResourceByName reflectively and returns 0 when the method is missing,
     * inaccessible, throws, or returns null.
     */
    public static int findResourceId(String resourceName) {
        try {
            Integer resourceId = (Integer) ResourceProvider.class.getMethod("findResourceByName", String.class).invoke(null, resourceName);
            if (resourceId != null) {
                return resourceId;
            }
        } catch (NoSuchMethodException | IllegalAccessException |
                 InvocationTargetException ignored) {
        }
        return 0;
    }

}
