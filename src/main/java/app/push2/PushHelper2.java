/*
 * Collects helpers for the push platforms in PushPlatform. buildRegInfo assembles a "~"-separated
 * registration string for each platform, taking the stored token from getRegToken and, for two
 * platforms, a version from getAssembleVersionCode. getRegToken reads the key that getTokenKey
 * picks from the "mipush_extra" preferences, and notifyThirdPartyToken reads the same preferences
 * to decide whether to send a broadcast intent. uploadToken hands a token to a scheduled task. The
 * other methods are standalone utilities for device IDs, content URIs, file paths, unsigned shorts
 * and lenient formatting, and the class keeps no state of its own.
 */
package app.push2;

import app.util.PushUtils;

import app.adapter.ks.TokenUploadTask;

import app.stats.ByteUtils;

import app.sched.PushTextUtils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.plugin.bh_2;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.notify.CommonUtils;

import app.log.PushLogger;

import app.stats.PushJobManager;

import app.stats.ReflectHelper;

import app.stats.PushParamBuilder;

public abstract class PushHelper2 {

    /**
     * True only for a non-null URI that has the content scheme and the MediaStore authority, so a
     * file URI or a URI from another provider returns false.
     */
    public static boolean isMediaUri(Uri uri) {
        return uri != null
                && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    public static int getAssembleVersionCode() {
        // The constant is read by reflection, and a null result maps to 0, which callers treat as
        // meaning no version is known.
        Integer version = (Integer) ReflectHelper.getStaticField("com.xiaomi.assemble.control.AssembleConstants", "ASSEMBLE_VERSION_CODE");
        return version == null ? 0 : version;
    }

    public static String getDeviceUuid() {
        int mode = PushTextUtils.MODE;
        // Each source is tried only when the one before it gave an empty value: two system
        // properties first, then a reflective call.
        String cloudUUID = PushUtils.getSystemProperty("ro.aliyun.clouduuid");
        if (TextUtils.isEmpty(cloudUUID)) {
            cloudUUID = PushUtils.getSystemProperty("ro.sys.aliyun.clouduuid");
        }
        if (TextUtils.isEmpty(cloudUUID)) {
            // Starting from "" means a failed reflective call leaves an empty string rather than
            // null, so the blank check below takes over.
            cloudUUID = "";
            try {
                Class<?> forName = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID");
                cloudUUID = (String) forName.getMethod("getCloudUUID", new Class[0]).invoke(forName, new Object[0]);
            } catch (Exception ignored) {
            }
        }
        // No cloud UUID available: build 16 bytes from time and random values instead
        if (PushTextUtils.isBlank(cloudUUID)) {
            // The value is rebuilt on every call and is not stored here, so repeated calls give
            // different IDs.
            int currentTimeSeconds = (int) (System.currentTimeMillis() / 1000L);
            int nanoTime = (int) System.nanoTime();
            int nextInt = new Random().nextInt();
            int nextInt2 = new Random().nextInt();
            byte[] timeBytes = ByteUtils.intToBytes(currentTimeSeconds);
            byte[] nanoBytes = ByteUtils.intToBytes(nanoTime);
            byte[] randomBytes1 = ByteUtils.intToBytes(nextInt);
            byte[] randomBytes2 = ByteUtils.intToBytes(nextInt2);
            // Layout is bytes 0-3 for seconds since the epoch, 4-7 for the low 32 bits of
            // nanoTime, and 8-11 and 12-15 for two random ints. Each piece is copied as exactly 4
            // bytes.
            byte[] uuidBytes = new byte[16];
            System.arraycopy(timeBytes, 0, uuidBytes, 0, 4);
            System.arraycopy(nanoBytes, 0, uuidBytes, 4, 4);
            System.arraycopy(randomBytes1, 0, uuidBytes, 8, 4);
            System.arraycopy(randomBytes2, 0, uuidBytes, 12, 4);
            cloudUUID = CommonUtils.base64EncodeToString(uuidBytes);
        }
        return cloudUUID;
    }

    /**
     * A non-empty "syncingToken" wins, but only when useSyncingToken is true. Otherwise the
     * platform's own key is read, and "" is returned when the platform has no key or nothing is
     * stored. For example, ASSEMBLE_PUSH_FCM with false reads "fcm_push_token_v2".
     */
    public static synchronized String getRegToken(Context context, PushPlatform platform, boolean useSyncingToken) {
        String token;
        synchronized (PushHelper2.class) {
            SharedPreferences preferences = context.getSharedPreferences("mipush_extra", 0);
            if (!useSyncingToken) {
                token = null;
            } else {
                token = preferences.getString("syncingToken", "");
            }
            if (TextUtils.isEmpty(token)) {
                return TextUtils.isEmpty(getTokenKey(platform)) ? "" : 
                        preferences.getString(getTokenKey(platform), "");
            }
            return token;
        }
    }

    /**
     * The null default reaches getRegToken and buildRegInfo as an empty token.
     */
    public static String getTokenKey(PushPlatform platform) {
        switch (platform) {
            case ASSEMBLE_PUSH_HUAWEI:
                return "hms_push_token";
            case ASSEMBLE_PUSH_COS:
                return "cos_push_token";
            case ASSEMBLE_PUSH_FTOS:
                return "ftos_push_token";
            case ASSEMBLE_PUSH_FCM:
                return "fcm_push_token_v2";
            default:
                return null;
        }
    }

    public static void notifyThirdPartyToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("mipush_extra", 0);
        String tokenKey = getTokenKey(PushPlatform.ASSEMBLE_PUSH_HUAWEI);
        String tokenKey2 = getTokenKey(PushPlatform.ASSEMBLE_PUSH_FCM);
        // The intent is sent only when a token is stored under the ASSEMBLE_PUSH_HUAWEI key and
        // none is stored under the FCM key. Its DESC extra carries the key name, not the token
        // itself.
        if (!TextUtils.isEmpty(preferences.getString(tokenKey, "")) &&
                TextUtils.isEmpty(preferences.getString(tokenKey2, ""))) {
            MessageSender sender = MessageSender.getInstance(context);
            Intent intent = sender.newIntent();
            intent.setAction("com.xiaomi.mipush.thirdparty");
            intent.putExtra("com.xiaomi.mipush.thirdparty_LEVEL", 2);
            intent.putExtra("com.xiaomi.mipush.thirdparty_DESC", tokenKey);
            sender.sendIntent(intent);
        }
    }

    /**
     * Returns a map with the single entry "RegInfo". Each case appends brand, token and package
     * name, and only the FCM case reads the token without the syncing override.
     */
    public static HashMap buildRegInfo(Context context, PushPlatform platform) {
        HashMap params = new HashMap();
        String url = null;
        switch (platform) {
            case ASSEMBLE_PUSH_HUAWEI:
                ApplicationInfo appInfo = null;
                try {
                    appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                } catch (Exception e) {
                    PushLogger.logWarn(e.toString());
                }
                // -1 marks that the application info could not be read.
                int appId = appInfo != null ? appInfo.metaData.getInt("com.huawei.hms.client.appid") : -1;
                PushParamBuilder huaweiInfo = new PushParamBuilder("~");
                huaweiInfo.appendParam("brand", "HUAWEI");
                huaweiInfo.appendParam("token", getRegToken(context, platform, true));
                huaweiInfo.appendParam("package_name", context.getPackageName());
                huaweiInfo.appendParam("app_id", appId);
                // target is the StringBuilder that appendParam writes into, so its text is the
                // finished parameter string.
                url = ((StringBuilder) huaweiInfo.target).toString();
                break;
            case ASSEMBLE_PUSH_COS:
                PushParamBuilder cosInfo = new PushParamBuilder("~");
                cosInfo.appendParam("brand", "OPPO");
                cosInfo.appendParam("token", getRegToken(context, platform, true));
                cosInfo.appendParam("package_name", context.getPackageName());
                url = ((StringBuilder) cosInfo.target).toString();
                break;
            case ASSEMBLE_PUSH_FTOS:
                PushParamBuilder ftosInfo = new PushParamBuilder("~");
                ftosInfo.appendParam("brand", "VIVO");
                ftosInfo.appendParam("token", getRegToken(context, platform, true));
                ftosInfo.appendParam("package_name", context.getPackageName());
                int ver = getAssembleVersionCode();
                // The version is added only when the reflective lookup found a non-zero value.
                // Unlike the FCM case, no fallback version is sent here.
                if (ver != 0) {
                    ftosInfo.appendParam("version", ver);
                }
                url = ((StringBuilder) ftosInfo.target).toString();
                break;
            case ASSEMBLE_PUSH_FCM:
                PushParamBuilder builder = new PushParamBuilder("~");
                builder.appendParam("brand", "FCM");
                builder.appendParam("token", getRegToken(context, platform, false));
                builder.appendParam("package_name", context.getPackageName());
                int versionCode = getAssembleVersionCode();
                if (versionCode != 0) {
                    builder.appendParam("version", versionCode);
                } else {
                    // Without a reflected version a fixed fallback is sent, so this entry always
                    // carries a version.
                    builder.appendParam("version", 50909);
                }
                url = ((StringBuilder) builder.target).toString();
                break;
        }
        params.put("RegInfo", url);
        return params;
    }

    public static void uploadToken(Context context, String token, PushPlatform platform) {
        // The upload is not done on the calling thread. It is packaged as a TokenUploadTask and
        // passed to PushJobManager's schedule2 with 0 as the second argument.
        PushJobManager.getInstance(context).schedule2(new TokenUploadTask(context, token, platform), 0);
    }

    public static InputStream openUriStream(Context context, Uri uri) {
        try {
            // Any failure, such as a missing target, is printed and becomes null, so callers must
            // check for null.
            return context.getContentResolver().openInputStream(uri);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int toUnsignedShort(int num) {
        // Java's % keeps the sign of the dividend, so negatives are shifted up into 0..65535. For
        // example, -1 gives -1 and then 65535, and 70000 gives 4464.
        int unsigned = num % 65536;
        return unsigned < 0 ? unsigned + 65536 : unsigned;
    }

    public static String getFilesDirPath(Context context) {
        String extDir = null;
        try {
            // Two lookups are tried in turn. "/sdcard/" is returned when neither yields a path or
            // when anything throws.
            if (bh_2.do__5(context) != null) {
                extDir = bh_2.do__5(context).getPath();
            } else {
                File file = bh_2.do__7(context, "/data/data/" + context.getPackageName() + "/files/", 0);
                if (file != null) {
                    extDir = file.getPath();
                }
            }
            return extDir != null ? extDir : "/sdcard/";
        } catch (Exception e) {
            e.printStackTrace();
            return "/sdcard/";
        }
    }

    // Replaces each %s with the next argument; leftover arguments are appended in square brackets
    public static String formatMessage(String template, Object... args) {
        // argIndex is the read position in the template, and templateIndex counts the arguments
        // consumed so far.
        int argIndex = 0;
        int templateIndex = 0;
        // Every argument is first turned into a string in place in args, so a throwing toString
        // becomes a "<... threw ...>" placeholder and a warning log instead of an exception.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            String str;
            if (arg == null) {
                str = "null";
            } else {
                try {
                    str = arg.toString();
                } catch (Exception e) {
                    String description = arg.getClass().getName() + "@" +
                            Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for " + description, e);
                    str = "<" + description + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = str;
        }
        // The buffer is pre-sized to the template length plus about 16 characters per argument.
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        // For example, "a %s b" with (1, 2) gives "a 1 b [2]". With no arguments the template
        // comes back unchanged, and any %s without an argument stays literal.
        while (templateIndex < args.length) {
            int index = template.indexOf("%s", argIndex);
            if (index == -1) break;
            builder.append(template, argIndex, index);
            builder.append(args[templateIndex]);
            argIndex = index + 2;
            templateIndex++;
        }
        // Copies the template tail after the last substituted %s, or the whole template if nothing
        // was substituted.
        builder.append(template, argIndex, template.length());
        // Any unused arguments are appended as a comma-separated list in brackets, so no argument
        // is silently lost.
        if (templateIndex < args.length) {
            builder.append(" [");
            builder.append(args[templateIndex]);
            templateIndex++;
            while (templateIndex < args.length) {
                builder.append(", ");
                builder.append(args[templateIndex]);
                templateIndex++;
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
