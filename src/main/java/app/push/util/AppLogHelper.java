/*
 * Builds the JSON launch report for the app log, with a device and app header that is built once
 * and cached in cachedHeader. It also frames sequence-numbered packets, wraps and unwraps thrift
 * push messages with optional AES, and hands push intents to a background task. The rest are
 * helpers: a size-capped text log, locale switching saved to shared preferences, and an arrow
 * rotation animation. writeLogFile and writeException read the static logDir, logFileName and
 * logTag, which callers must assign before anything is written.
 */
package app.push.util;

import app.adapter.ks.SeekTask;

import push.manifest.ManifestChecker;

import frames.FrameHeader;

import app.util.AndroidUtils;
import app.util.AppUtils;

import prefs.LocalePrefs;

import crash.CrashReporter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.xiaomi.push.service.o0000O00_2;
import com.xiaomi.push.service.o00O0O0O_2;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.solbevik.NpthGlobals;

import app.solbevik.CommonParams;

import app.solbevik.CommonUtils;

import pushclient.PushClient;

import pushlog.PushClientLog;

import executors.AppExecutors;

import app.log.PushLogger;

import app.stats.XmPushActionContainer;
import app.stats.SlimUtils;
import app.stats.AdConfigHandler;
import app.stats.ByteCodec;
import app.stats.MessageType;
import app.stats.PushMetaInfo;
import app.stats.PushTarget;
import app.stats.XmPushActionAckMessage;
import app.stats.XmPushActionAckNotification;
import app.stats.SendFeedbackResult;
import app.stats.PushActionNotification;
import app.stats.XmPushActionRegistrationResult;
import app.stats.ActionSendMessage;
import app.stats.Struct;
import app.stats.BinaryMessage;
import app.stats.DataException;
import app.stats.XmPushActionUnSubscriptionResult;
import app.stats.XmPushActionUnRegistrationResult;
import app.stats.XmPushActionSubscriptionResult;
import app.stats.XmPushActionCommandResult;

import app.push2.PushException;
import app.push2.MessageTypeMap;
import app.push2.RegistrationInfo;
import app.push2.PushHelper2;
import app.push2.PushPlatform;
import app.push2.PushManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppLogHelper{
    /**
     * Empty by default; while logFileName or logTag is blank, writeLogFile returns without writing
     * anything.
     */
    public static String logDir = "";
    public static String logFileName = "";
    public static String logTag = "";

    /**
     * Filled lazily by buildLaunchPayload and then reused by later calls; if building throws, it
     * stays null and the next call tries again.
     */
    public static volatile JSONObject cachedHeader;

     /**
      * Returns a root object with magic_tag, the cached header, local_time in seconds and a launch
      * array holding one entry. The config map supplies aid, app_version, version_code,
      * update_version_code and channel.
      */
     public static JSONObject buildLaunchPayload(Map config) throws JSONException {
        JSONObject root = new JSONObject();
        root.put("magic_tag", "ss_app_log");

        if (cachedHeader == null) {
            Context context = NpthGlobals.appContext;
            try {
                JSONObject header = new JSONObject();
                header.put("os", "Android");
                header.put("platform", "Android");
                header.put("sdk_lib", "Android");
                String release = Build.VERSION.RELEASE;
                // Forces a dotted version, so a release of "11" is reported as "11.0", while
                // "8.1.0" is left unchanged.
                if (!release.contains(".")) {
                    release = release + ".0";
                }
                header.put("os_version", release);
                header.put("os_api", Build.VERSION.SDK_INT);
                header.put("use_apm_sdk", "1");
                header.put("sdk_version", 137);
                header.put("sdk_version_code", 137);
                header.put("sdk_version_name", "0.0.1-alpha.17-cloud");
                String model = Build.MODEL;
                String brand = Build.BRAND;
                // Prefixes the brand only when the model lacks it, and the check is
                // case-sensitive: brand "acme" with model "X1" gives "acme X1", while model "acme
                // X1" is kept as is.
                if (model == null) {
                    model = brand;
                } else if (brand != null && !model.contains(brand)) {
                    model = brand + " " + model;
                }
                header.put("device_model", model);
                header.put("device_brand", brand);
                header.put("device_manufacturer", Build.MANUFACTURER);
                // String.valueOf turns a missing aid into the text "null" rather than a JSON null.
                String aid = String.valueOf(config.get("aid"));
                header.put("aid", aid);
                header.put("app_version", config.get("app_version"));
                Object versionCode = config.get("version_code");
                header.put("version_code", versionCode);
                header.put("update_version_code", config.get("update_version_code"));
                // Both version_code and manifest_version_code carry the same config value.
                header.put("manifest_version_code", versionCode);
                header.put("channel", config.get("channel"));

                header.put("bd_did", NpthGlobals.getNpthConfig().getDeviceId());

                String pkg = context.getPackageName();
                header.put("package", pkg);

                header.put("display_name", context.getApplicationInfo().name);

                // cachedHeader is assigned only after every field, including the custom block, has
                // been added, so a half-built header is never cached.
                attachCustomFields(header);
                cachedHeader = header;
            } catch (Exception e) {
            }
        }

        // Seconds here and milliseconds in the entry come from two separate clock reads, so they
        // can differ slightly.
        long utcSeconds = System.currentTimeMillis() / 1000;
        root.put("header", cachedHeader);
        root.put("local_time", utcSeconds);

        JSONArray launchArray = new JSONArray();
        JSONObject launchEntry = new JSONObject();
        long nowMillis = System.currentTimeMillis();
        launchEntry.put("local_time_ms", nowMillis);
        launchEntry.put("tea_event_index", 10001);
        // Each call creates a fresh random session id, so no two payloads share one.
        launchEntry.put("session_id", UUID.randomUUID().toString());
        // Formats the same millisecond value as local_time_ms, in the device's default time zone;
        // Locale.US keeps the digits ASCII.
        String datetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .format(new Date(nowMillis));
        launchEntry.put("datetime", datetime);
        launchArray.put(launchEntry);
        root.put("launch", launchArray);

        return root;
    }

    /**
     * Tries to build an "NP" packet stamped with the current time, a header from the crash
     * reporter's common info and the next stored sequence number. On any exception it falls back
     * to an "EX" packet with time 0, an empty header and sequence 0, and returns null if that also
     * fails.
     */
    public static AdConfigHandler buildPacket() {
        try {
            long now = System.currentTimeMillis();
            FrameHeader push = new FrameHeader(CrashReporter.getInstance().getCommonInfo());
            Context context = CrashReporter.getInstance().context;
            long rawSequence;
            // The lock on AndroidUtils.class serializes sequence reads made through this method.
            synchronized (AndroidUtils.class) {
                rawSequence = AppUtils.nextSequence(context, "alipay_cashier_ap_seq_v");
            }
            // The cast keeps only the low 16 bits of the sequence: 65537 becomes 1, and 40000
            // becomes -25536.
            return AdConfigHandler.buildPacket("NP", now, push, (short) rawSequence, new o00O0O0O_2());
        } catch (Exception e) {
            AdConfigHandler container = null;
            try {
                FrameHeader push = new FrameHeader("");
                container = AdConfigHandler.buildPacket("EX", 0L, push, (short) 0, new o00O0O0O_2());
            } catch (Exception ex) {
            }
            return container;
        }

    }

    /**
     * Serializes the struct, optionally encrypts the bytes with AES-CBC under the decoded
     * registration secret, and wraps them in a container. It returns null if serializing fails,
     * the secret is empty or the cipher throws.
     */
    public static XmPushActionContainer encodeThriftMessage(Context context, Struct message, MessageType action, boolean encrypt, String packageName, String appId, boolean isRequest) {
        byte[] buffer = SlimUtils.serializeThrift(message);
        if (buffer == null) {
            PushLogger.logDebug("invoke convertThriftObjectToBytes method, return null.");
            return null;
        }

        XmPushActionContainer container = new XmPushActionContainer();
        if (encrypt) {
            PushManager manager = PushManager.getInstance(context);
            RegistrationInfo info = (RegistrationInfo) manager.config;
            String regSecret = info.regSec;
            if (TextUtils.isEmpty(regSecret)) {
                PushLogger.logDebug("regSecret is empty, return null");
                return null;
            }

            // The decoded secret must be a valid AES key length; otherwise init throws and the
            // method returns null.
            byte[] keyBytes = ByteCodec.decode(regSecret);
            try {
                SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
                IvParameterSpec ivSpec = new IvParameterSpec(BinaryMessage.aesIv);
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE. PKCS5 padding rounds up to 16-byte blocks, so a
                // 20-byte body becomes 32 bytes.
                cipher.init(1, keySpec, ivSpec);
                buffer = cipher.doFinal(buffer);
            } catch (Exception e) {
                PushLogger.logWarn("encryption error. ");
                return null;
            }
        }

        // Every container gets the same target: channel id 5 and the user id string "fakeid".
        PushTarget target = new PushTarget();
        target.channelId = 5L;
        target.userId = "fakeid";
        container.target = target;
        container.pushAction = ByteBuffer.wrap(buffer);
        container.action = action;
        container.isRequest = isRequest;
        // Bits 1 and 0 of fieldsSet are set beside isRequest and encryptAction; assigning those
        // fields by itself does not touch this bitset.
        container.fieldsSet.set(1, true);
        container.packageName = packageName;
        container.encryptAction = encrypt;
        container.fieldsSet.set(0, true);
        container.appId = appId;
        return container;
    }

    /**
     * Reverses encodeThriftMessage. It decrypts when encryptAction is set, then picks an empty
     * struct type from the action and fills it from the bytes.
     */
    public static Struct decodeThriftMessage(Context context, XmPushActionContainer container) throws DataException, PushException {
        byte[] bytes = null;
        if (container.encryptAction) {
            PushPlatform type = PushPlatform.ASSEMBLE_PUSH_FCM;
            boolean isFcm = false;
            PushMetaInfo metaInfo = container.metaInfo;
            if (metaInfo != null) {
                Map<String, String> extras = metaInfo.extra;
                if (extras != null) {
                    String pushType = extras.get("assemble_push_type");
                    // The check is case-insensitive, so "fcm" or "Fcm" also selects the
                    // token-based key.
                    isFcm = "FCM".equalsIgnoreCase(pushType);
                }
            }

            // FCM messages are keyed by the FCM token, others by the registration secret
            byte[] keyBytes = isFcm ? BinaryMessage.md5(PushHelper2.getRegToken(context, type, false)) : null;
            // The MD5 of the token is used only for FCM messages. When the message is not FCM, or
            // the digest came back null, the key comes from the registration secret instead.
            if (keyBytes == null) {
                PushManager manager = PushManager.getInstance(context);
                RegistrationInfo info = (RegistrationInfo) manager.config;
                keyBytes = ByteCodec.decode(info.regSec);
            }

            try {
                bytes = BinaryMessage.aesDecrypt(keyBytes, container.getPushAction());
            } catch (Exception e) {
                // Any decryption failure surfaces as a PushException that keeps the original
                // cause.
                throw new PushException("the aes decrypt failed.", e);
            }
        } else {
            bytes = container.getPushAction();
        }

        Struct result = null;
        MessageType action = container.action;
        boolean isRequest = container.isRequest;
        // The switch map turns the action's ordinal into a case number from 1 to 10. Any action
        // not listed leaves result null, so no bytes are parsed and null is returned.
        switch (MessageTypeMap.$SwitchMap$app$stats$MessageType[action.ordinal()]) {
            case 1:
                result = new XmPushActionRegistrationResult();
                break;
            case 2:
                result = new XmPushActionUnRegistrationResult();
                break;
            case 3:
                result = new XmPushActionSubscriptionResult();
                break;
            case 4:
                result = new XmPushActionUnSubscriptionResult();
                break;
            case 5:
                result = new ActionSendMessage();
                break;
            case 6:
                result = new XmPushActionAckMessage();
                break;
            case 7:
                result = new XmPushActionCommandResult();
                break;
            case 8:
                result = new SendFeedbackResult();
                break;
            case 9:
                // Notification is the one action whose struct depends on direction: requests parse
                // as a notification, replies as an ack.
                if (isRequest) {
                    result = new PushActionNotification();
                } else {
                    XmPushActionAckNotification ack = new XmPushActionAckNotification();
                    // Bit 0 of the ack's isset vector is set before parsing, so it is already
                    // marked even if the payload does not set it.
                    ack.__isset_bit_vector.set(0, true);
                    result = ack;
                }
                break;
            case 10:
                result = new XmPushActionCommandResult();
                break;
        }

        if (result != null) {
            // Fills the chosen struct from the plain bytes; a DataException from parsing reaches
            // the caller.
            SlimUtils.writeMessage(result, bytes);
        }
        return result;
    }

    /**
     * Checks context, intent, callback and push support in that order, logging and returning at
     * the first that fails. Otherwise it submits a SeekTask built from all three to
     * AppExecutors.executor and returns.
     */
    public static void dispatchIntent(Context context, Intent intent, IDataMessageCallBackService callback) {
        if (context == null) {
            PushClientLog.logWarn("context is null , please check param of parseIntent()");
            return;
        }
        if (intent == null) {
            PushClientLog.logWarn("intent is null , please check param of parseIntent()");
            return;
        }
        if (callback == null) {
            PushClientLog.logWarn("callback is null , please check param of parseIntent()");
            return;
        }
        boolean pushSupported = PushClient.instance.isSupportPush(context);
        if (!pushSupported) {
            PushClientLog.logWarn("push is null ,please check system has push");
            return;
        }
        SeekTask task = new SeekTask(context, intent, callback);
        AppExecutors.executor.execute(task);
    }

    /**
     * Writes one line: the tag, then each entry after ", ". For example, tag "T" with entries "a"
     * and "b" gives "T, a, b". Being static synchronized, it shares the class lock with
     * writeException.
     */
    public static synchronized void writeLogFile(ArrayList<String> entries) {
        if (CommonUtils.isBlank(logFileName) || CommonUtils.isBlank(logTag)) return;
        StringBuffer content = new StringBuffer();
        content.append(logTag);
        Iterator<String> it = entries.iterator();
        while (it.hasNext()) {
            String entry = it.next();
            content.append(", " + entry);
        }
        content.append("\n");
        try {
            File dir = new File(logDir);
            // Creates the directory and the file on first use, so the size check below always has
            // a file to measure.
            if (!dir.exists()) dir.mkdirs();
            File file = new File(logDir, logFileName);
            if (!file.exists()) file.createNewFile();
            FileWriter writer;
            // Append while the file stays within 50 KB, otherwise start it over
            if (file.length() + content.length() <= 50 * 1024) {
                writer = new FileWriter(file, true);
            } else {
                // Otherwise the file is truncated and holds only the new line. For example, 51000
                // bytes on disk plus a 300-character line exceeds 51200, so the file is rewritten;
                // the check counts characters, not encoded bytes.
                writer = new FileWriter(file);
            }
            try {
                writer.write(content.toString());
                writer.flush();
            } finally {
                // Closing in finally releases the file handle even when write or flush throws; the
                // outer catch then swallows the error.
                writer.close();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Logs the full stack trace as a single entry; a null throwable logs an empty entry, giving a
     * line of just the tag followed by ", ". The call to writeLogFile re-enters the same class
     * lock, which Java allows.
     */
    public static synchronized void writeException(Throwable e) {
        ArrayList<String> parts = new ArrayList<>();
        String trace = "";
        if (e != null) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            trace = sw.toString();
        }
        parts.add(trace);
        writeLogFile(parts);
    }

    /**
     * Returns true only for the "mounted" and "mounted_ro" states with a non-null storage
     * directory; a null or empty state returns false.
     */
    public static boolean isExternalStorageReady() {
        String state = Environment.getExternalStorageState();
        if (state == null || state.length() <= 0) return false;
        return (state.equals("mounted") || state.equals("mounted_ro")) && Environment.getExternalStorageDirectory() != null;
    }

    /**
     * Saves the locale as "language$country", for example "en$US", under KEY_LOCALE. It then
     * updates the resources configuration only when the language or country differs from the
     * current one.
     */
    public static void setAppLocale(Context context, Locale locale) {
        String localeKey = locale.getLanguage() + "$" + locale.getCountry();
        if (LocalePrefs.prefs == null) {
            // The preferences object is created once in private mode (0) and kept in
            // LocalePrefs.prefs for later calls.
            LocalePrefs.prefs = context.getSharedPreferences("PictureSpUtils", 0);
        }
        LocalePrefs.prefs.edit().putString("KEY_LOCALE", localeKey).apply();

        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        Locale current = config.locale;
        if (!stringsEqual(current.getLanguage(), locale.getLanguage()) || !stringsEqual(current.getCountry(), locale.getCountry())) {
            DisplayMetrics metrics = resources.getDisplayMetrics();
            config.setLocale(locale);
            context.createConfigurationContext(config);
            // updateConfiguration applies the new locale to this Resources object in place.
            resources.updateConfiguration(config, metrics);
        }
    }

    /**
     * Copies the app's extra parameters into a "custom" object on the header. It skips empty keys
     * and null values, and returns without changes if the config, the header or the extras are
     * null.
     */
    public static void attachCustomFields(JSONObject header) {
        o0000O00_2 appConfig = NpthGlobals.config;
        if (appConfig == null || header == null) return;
        // Loads the extras once from CommonParams and stores them on appConfig, so later calls
        // reuse that map.
        if ((Map)appConfig.OooO0o0 == null) {
            CommonParams extras = (CommonParams) appConfig.OooO0Oo;
            appConfig.OooO0o0 = extras.getExtras();
        }

        Map<String, Object> custom = (Map)appConfig.OooO0o0;
        if (custom == null) return;

        try {
            JSONObject extraJson = new JSONObject();
            for (String key : custom.keySet()) {
                if (TextUtils.isEmpty(key)) continue;
                Object value = custom.get(key);
                if (value != null) extraJson.put(key, value);
            }
            header.put("custom", extraJson);
        } catch (Exception e) {
            Context ctx = NpthGlobals.appContext;
        }
    }

    /**
     * Null-safe equality: two nulls are equal, one null is not, and a length mismatch returns
     * false before calling equals.
     */
    public static boolean stringsEqual(String a, String b) {
        if (a == b) return true;
        if (a == null || b == null) return false;
        if (a.length() != b.length()) return false;
        return a.equals(b);
    }

    /**
     * Expanding animates rotation from 0 to 180 degrees and collapsing from 180 back to 0, both
     * linear over 250 ms.
     */
    public static void rotateArrow(ImageView arrow, boolean expanded) {
        float startAngle = expanded ? 0.0f : 180.0f;
        float endAngle = expanded ? 180.0f : 0.0f;
        ObjectAnimator animator = ObjectAnimator.ofFloat(arrow, "rotation", new float[]{startAngle, endAngle});
        animator.setDuration(250);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * Uses the primary locale code if it is non-negative, otherwise the fallback, otherwise the
     * default locale. For example, a primary of -1 and a fallback of 2 applies the locale for code
     * 2. The first two paths go through setAppLocale and are saved; the reset path is not saved.
     */
    public static void applyLocaleFromResource(Context context, int resIdPrimary, int resIdFallback) {
        WeakReference<Context> weakContext = new WeakReference<>(context);
        if (resIdPrimary >= 0) {
            Locale loc = ManifestChecker.getLocaleByCode(resIdPrimary);
            setAppLocale(weakContext.get(), loc);
        } else if (resIdFallback >= 0) {
            Locale loc = ManifestChecker.getLocaleByCode(resIdFallback);
            setAppLocale(weakContext.get(), loc);
        } else {
            // Reset to system locale
            Context ctx = weakContext.get();
            Resources res = ctx.getResources();
            Configuration config = res.getConfiguration();
            DisplayMetrics metrics = res.getDisplayMetrics();
            // Locale.getDefault() is the JVM default locale, which the configuration is set back
            // to here.
            Locale defaultLoc = Locale.getDefault();
            config.setLocale(defaultLoc);
            ctx.createConfigurationContext(config);
            res.updateConfiguration(config, metrics);
        }
    }
}
