/*
 * Checks that an app's AndroidManifest declares what a push SDK needs (permissions, services and
 * receivers) and throws oO0O000 whose message names the first problem found. The same class also
 * holds standalone static helpers: picking a trusted-app intent, a padded package key, removing a
 * config file, storing a token, activity liveness checks, locale mapping, and a retry loop for
 * atomic updates. Uploads run postText → post (optional gzip and TTEncryptUtils encryption) →
 * doPost (HttpURLConnection) → readAll → parseResponse. On failure this path returns an HttpResult
 * code or wraps the Throwable instead of throwing, except for an IOException raised while gzipping
 * inside post. The manifest checks read arrays from the PackageInfo passed in, so those arrays
 * must be filled for the checks to pass.
 */
package push.manifest;


import report.ReportOptions;

import app.push.util.AppLogHelper;

import app.util.ErrorLogger;

import messages.Message2;

import app.security.BytesUtil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.embedapplog.util.TTEncryptUtils;
import com.google.android.gms.internal.cast.oO0O000;
import com.xiaomi.mipush.sdk.MessageHandleService;
import com.xiaomi.mipush.sdk.PushMessageHandler;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.solbevik.NpthGlobals;
import app.solbevik.CommonUtils;

import dynamite.cast.DynamiteLoaderUtils;

import app.log.PushLogger;

import loader.XMContentProvider;

import app.push2.BooleanStringPair;
import app.push2.MessageSender;
import app.push2.PushClient;
import app.push2.PushPlatform;
import app.push2.PushRegistry;

import trusted.TrustedApps;

import app.util.Assertions;

import app.upload.HttpResult;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ManifestChecker {
    public static boolean enabled;

    /**
     * Requires the app to define its own receive permission, formed as package name plus
     * ".permission.MIPUSH_RECEIVE" (for com.example.app that is
     * com.example.app.permission.MIPUSH_RECEIVE). It must also request that permission and the
     * four system permissions. Each requested name is removed from the required set. Whatever is
     * left is reported, one name only, taken from HashSet iteration order. If permissions is null
     * or lacks the receive permission, the "undefined" error is thrown instead.
     */
    public static void checkPermissions(PackageInfo packageInfo, Context context) {
        HashSet<String> required = new HashSet<>();
        String receivePermission = context.getPackageName() + ".permission.MIPUSH_RECEIVE";
        required.addAll(Arrays.asList(new String[]{"android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", receivePermission, "android.permission.ACCESS_WIFI_STATE", "android.permission.VIBRATE"}));
        PermissionInfo[] permissions = packageInfo.permissions;
        if (permissions != null) {
            for (PermissionInfo permission : permissions) {
                if (receivePermission.equals(permission.name)) {
                    String[] requestedPermissions = packageInfo.requestedPermissions;
                    if (requestedPermissions != null) {
                        for (String requested : requestedPermissions) {
                            if (!TextUtils.isEmpty(requested) && required.contains(requested)) {
                                required.remove(requested);
                                // Stops scanning requested permissions as soon as every required
                                // one has been seen.
                                if (required.isEmpty()) {
                                    break;
                                }
                            }
                        }
                    }

                    if (!required.isEmpty()) {
                        throw new oO0O000(String.format("<uses-permission android:name=\"%1$s\"/> is missing in AndroidManifest.", required.iterator().next()));
                    }
                    return;
                }
            }
        }

        throw new oO0O000(String.format("<permission android:name=\"%1$s\" .../> is undefined in AndroidManifest.", receivePermission));
    }

    /**
     * Builds an explicit intent for each activity that handles the resolved action and keeps only
     * candidates that pass three tests. The caller must hold the activity's permission, if it has
     * one. The package must match a regex key of TrustedApps.signatures whose value equals the
     * package's signature. The package must not be this app's own. The result follows
     * packagePatterns key order first, then resolve order. Any Throwable is logged and gives null,
     * as does no match.
     */
    public static Intent findMatchingIntent(Context context, LinkedHashMap packagePatterns, boolean flag) {
        String action = ReportOptions.resolveAction(flag ? "" : "");

        List<ResolveInfo> resolved = context.getPackageManager().queryIntentActivities(new Intent(action), 32);
        if (resolved != null && resolved.size() != 0) {
            ArrayList<Intent> candidates = new ArrayList<>();

            try {
                for (ResolveInfo resolveInfo : resolved) {
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    String permission = activityInfo.permission;
                    Intent intent = new Intent(action);
                    intent.setClassName(activityInfo.packageName, activityInfo.name);
                    intent.addFlags(32);
                    // checkCallingOrSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so
                    // any other value drops this activity.
                    if (!TextUtils.isEmpty(permission) && context.checkCallingOrSelfPermission(permission) != 0) {
                        continue;
                    }

                    String packageName = intent.getComponent().getPackageName();
                    if (TextUtils.isEmpty(packageName)) {
                        continue;
                    }

                    HashMap trustedSignatures = TrustedApps.signatures;
                    String signature = ReportOptions.getSignature(context, packageName);
                    if (TextUtils.isEmpty(signature)) {
                        continue;
                    }

                    for (String pattern : (Set<String>) trustedSignatures.keySet()) {
                        if (packageName.matches(pattern) && signature.equals(trustedSignatures.get(pattern))) {
                            if (!context.getPackageName().equals(intent.getComponent().getPackageName())) {
                                candidates.add(intent);
                            }
                            // Only the first trusted pattern that matches the package is tried. A
                            // same-package match still ends the search without adding the intent.
                            break;
                        }
                    }
                }

                // The outer loop runs over caller patterns, so pattern order decides priority.
                // With patterns {"a\\..*", ".*"}, a candidate from a.x wins over one from b.y even
                // if b.y resolved first.
                for (String pattern : (Set<String>) packagePatterns.keySet()) {
                    for (Intent candidate : candidates) {
                        String packageName = candidate.getComponent().getPackageName();
                        if (!TextUtils.isEmpty(packageName) && packageName.matches(pattern)) {
                            return candidate;
                        }
                    }
                }
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
        }
        return null;
    }

    // Pads the package name with zeros and cuts it to 24 characters.
    public static String buildPackageKey() {
        String packageName;
        try {
            packageName = Message2.appContext.getApplicationContext().getPackageName();
        } catch (Throwable e) {
            ErrorLogger.log(e);
            packageName = "";
        }

        StringBuilder builder = new StringBuilder();
        builder.append(packageName);
        builder.append("0000000000000000000000000000");
        // Padding is longer than 24 characters, so substring never fails. For example,
        // "com.example.app" (15 chars) becomes "com.example.app000000000", and longer names are
        // truncated to their first 24 characters.
        return builder.toString().substring(0, 24);
    }

    /**
     * Clears the JVM system property for key, and any exception from that is ignored. When
     * CommonUtils.isRestricted("") is true, it also tries to delete a file under the external
     * storage root at a path built from ".SystemConfig", the separator and key. It returns "" when
     * an existing file was found and delete was called. It returns null when storage is not ready,
     * the file is absent, or an exception occurs. When not restricted it returns "".
     */
    public static String clearSystemConfig(String key) {
        try {
            System.clearProperty(key);
        } catch (Throwable ignored) {
        }

        String result = "";
        if (CommonUtils.isRestricted("")) {
            StringBuilder builder = new StringBuilder(".SystemConfig");
            String relativePath = Assertions.appendAndBuild(File.separator, builder, key);

            try {
                if (AppLogHelper.isExternalStorageReady()) {
                    String root = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file = new File(root, relativePath);
                    if (file.exists()) {
                        file.delete();
                        return result;
                    }
                }
            } catch (Exception ignored) {
            }

            result = null;
        }
        return result;
    }

    /**
     * Synchronized on the class, so concurrent saves of the token are serialized. Nothing is
     * stored if context is null or either the "xxxwww_v2" or "umidtk" name is restricted. The
     * token is encoded with BytesUtil's key and written as the "umidtk" value of the "xxxwww_v2"
     * store. Any Throwable is swallowed, so callers cannot tell whether the save succeeded.
     */
    public static synchronized void saveUmidToken(Context context, String token) {
        if (!CommonUtils.isRestricted("xxxwww_v2") && !CommonUtils.isRestricted("umidtk") && context != null) {
            try {
                String encoded = BytesUtil.encode(BytesUtil.getKey(), token);
                HashMap values = new HashMap();
                values.put("umidtk", encoded);
                ErrorLogger.saveValues(context, "xxxwww_v2", values);
                return;
            } catch (Throwable e) {
                return;
            }
        }
    }

    /**
     * Each requirements entry maps a service class name to a BooleanStringPair. Its flag is the
     * required exported value and its value is a required permission, where empty means any
     * permission is accepted. Every matching declared service must be enabled and meet both rules.
     * Its process name is recorded for the same-process checks at the end. The
     * PushMessageHandler/MessageHandleService pair is always checked; the JobService/PushService
     * pair is compared only when both were declared and checked.
     */
    public static void checkServices(PackageInfo packageInfo, Context context) {
        HashMap processNames = new HashMap();
        HashMap requirements = new HashMap();
        requirements.put(PushMessageHandler.class.getCanonicalName(), new BooleanStringPair(true, ""));
        requirements.put(MessageHandleService.class.getCanonicalName(), new BooleanStringPair(false, ""));
        Context appContext = PushClient.appContext;

        // The push services are required unless the sender is enabled and neither of them is declared.
        boolean requirePushServices = true;
        if (MessageSender.getInstance(context).isEnabled()) {
            requirePushServices = false;
            String[] pushServices = new String[]{"com.xiaomi.push.service.XMJobService", "com.xiaomi.push.service.XMPushService"};
            ServiceInfo[] declared = packageInfo.services;

            // The labeled break leaves both loops at the first declared name that equals either
            // push service.
            search:
            for (ServiceInfo service : declared) {
                String name = service.name;
                if (name != null) {
                    for (int i = 0; i < 2; ++i) {
                        if (TextUtils.equals(pushServices[i], name)) {
                            requirePushServices = true;
                            break search;
                        }
                    }
                }
            }
        }

        if (requirePushServices) {
            requirements.put("com.xiaomi.push.service.XMJobService", new BooleanStringPair(false, "android.permission.BIND_JOB_SERVICE"));
            requirements.put("com.xiaomi.push.service.XMPushService", new BooleanStringPair(false, ""));
        }

        PushClient.checkNotNull(context, "context");
        // These platform checks run between building the requirements and scanning services. Any
        // exception they raise stops the manifest scan before it starts.
        PushRegistry.getInstance(context).checkPlatform(PushPlatform.ASSEMBLE_PUSH_FCM);
        PushRegistry.getInstance(context).checkPlatform(PushPlatform.ASSEMBLE_PUSH_COS);
        ServiceInfo[] services = packageInfo.services;
        if (services != null) {
            for (ServiceInfo service : services) {
                if (!TextUtils.isEmpty(service.name) && requirements.containsKey(service.name)) {
                    // Removing the entry means a second declaration with the same name is not
                    // checked again. It also lets the leftover map list whatever is still missing.
                    BooleanStringPair requirement = (BooleanStringPair) requirements.remove(service.name);
                    if (true != service.enabled) {
                        throw new oO0O000(String.format("<service android:name=\"%1$s\" .../> in AndroidManifest had the wrong enabled attribute, which should be android:enabled=%2$b.", service.name, Boolean.TRUE));
                    }

                    boolean exported = requirement.flag;
                    if (exported != service.exported) {
                        throw new oO0O000(String.format("<service android:name=\"%1$s\" .../> in AndroidManifest had the wrong exported attribute, which should be android:exported=%2$b.", service.name, Boolean.valueOf(exported)));
                    }

                    String permission = requirement.value;
                    if (!TextUtils.isEmpty(permission) && !TextUtils.equals(permission, service.permission)) {
                        throw new oO0O000(String.format("<service android:name=\"%1$s\" .../> in AndroidManifest had the wrong permission attribute, which should be android:permission=\"%2$s\".", service.name, permission));
                    }

                    processNames.put(service.name, service.processName);
                    // Stops scanning once every required service has been matched.
                    if (requirements.isEmpty()) {
                        break;
                    }
                }
            }
        }

        if (!requirements.isEmpty()) {
            // Only the first leftover name is reported, in HashMap iteration order, even when
            // several are missing.
            throw new oO0O000(String.format("<service android:name=\"%1$s\" .../> is missing or disabled in AndroidManifest.", requirements.keySet().iterator().next()));
        }
        // TextUtils.equals treats two null process names as equal, so both services in the default
        // process pass.
        if (!TextUtils.equals((CharSequence) processNames.get(PushMessageHandler.class.getCanonicalName()), (CharSequence) processNames.get(MessageHandleService.class.getCanonicalName()))) {
            throw new oO0O000(String.format("\"%1$s\" and \"%2$s\" must be running in the same process.", PushMessageHandler.class.getCanonicalName(), MessageHandleService.class.getCanonicalName()));
        }
        if (processNames.containsKey("com.xiaomi.push.service.XMJobService")
                && processNames.containsKey("com.xiaomi.push.service.XMPushService")
                && !TextUtils.equals((CharSequence) processNames.get("com.xiaomi.push.service.XMJobService"), (CharSequence) processNames.get("com.xiaomi.push.service.XMPushService"))) {
            throw new oO0O000(String.format("\"%1$s\" and \"%2$s\" must be running in the same process.", "com.xiaomi.push.service.XMJobService", "com.xiaomi.push.service.XMPushService"));
        }
    }

    // expected[0] is the required enabled value, expected[1] the required exported value.
    public static void checkReceiver(ActivityInfo receiver, Boolean[] expected) {
        // Enabled is checked before exported, so a receiver wrong on both reports only the enabled
        // error.
        if (expected[0].booleanValue() != receiver.enabled) {
            throw new oO0O000(String.format("<receiver android:name=\"%1$s\" .../> in AndroidManifest had the wrong enabled attribute, which should be android:enabled=%2$b.", receiver.name, expected[0]));
        }
        if (expected[1].booleanValue() != receiver.exported) {
            throw new oO0O000(String.format("<receiver android:name=\"%1$s\" .../> in AndroidManifest had the wrong exported attribute, which should be android:exported=%2$b.", receiver.name, expected[1]));
        }
    }

    /**
     * Returns true for any context that is not an Activity and does not directly wrap one. For an
     * Activity, or a wrapper whose base context is one, it returns true only while that activity
     * is neither finishing nor destroyed. Only one level of wrapping is unwrapped.
     */
    public static boolean isContextBackground(Context context) {
        if (context instanceof Activity) {
            return !isActivityGone((Activity) context);
        }
        if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            if (wrapper.getBaseContext() instanceof Activity) {
                return !isActivityGone((Activity) wrapper.getBaseContext());
            }
        }
        return true;
    }

    /**
     * Checks two receivers. The first is the PingReceiver class, found among receivers for the
     * PING_TIMER action in this package. It must exist when MessageSender is disabled, and when
     * present it must be enabled and not exported. The second requirement is at least one enabled
     * receiver for RECEIVE_MESSAGE whose class extends PushMessageReceiver. If the PingReceiver
     * class cannot be loaded, the whole ping check is skipped after logging.
     */
    public static void checkReceivers(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        Intent pingIntent = new Intent("com.xiaomi.push.PING_TIMER");
        pingIntent.setPackage(packageName);

        try {
            Class pingReceiverClass = XMContentProvider.loadClass(context, "com.xiaomi.push.service.receivers.PingReceiver");
            ActivityInfo pingReceiver = null;
            for (ResolveInfo resolveInfo : packageManager.queryBroadcastReceivers(pingIntent, 16384)) {
                ActivityInfo receiver = resolveInfo.activityInfo;
                // The PingReceiver class is loaded through XMContentProvider, and its canonical
                // name is compared with each receiver name. Only the first match is kept.
                if (receiver != null && pingReceiverClass.getCanonicalName().equals(receiver.name)) {
                    pingReceiver = receiver;
                    break;
                }
            }

            Context appContext = PushClient.appContext;
            if (!MessageSender.getInstance(context).isEnabled()) {
                if (pingReceiver == null) {
                    throw new oO0O000(String.format("<receiver android:name=\"%1$s\" .../> is missing or disabled in AndroidManifest.", "com.xiaomi.push.service.receivers.PingReceiver"));
                }
                checkReceiver(pingReceiver, new Boolean[]{Boolean.TRUE, Boolean.FALSE});
            } else if (pingReceiver != null) {
                checkReceiver(pingReceiver, new Boolean[]{Boolean.TRUE, Boolean.FALSE});
            }
        } catch (ClassNotFoundException e) {
            PushLogger.logThrowable(e);
        }

        Intent messageIntent = new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE");
        messageIntent.setPackage(packageName);

        boolean found = false;
        for (ResolveInfo resolveInfo : packageManager.queryBroadcastReceivers(messageIntent, 16384)) {
            ActivityInfo receiver = resolveInfo.activityInfo;
            if (receiver != null) {
                try {
                    // found is reassigned on every pass, and the loop breaks on the first true. A
                    // receiver whose class cannot be loaded is logged and skipped, not counted as
                    // a failure.
                    found = !TextUtils.isEmpty(receiver.name)
                            && PushMessageReceiver.class.isAssignableFrom(XMContentProvider.loadClass(context, receiver.name))
                            && receiver.enabled;
                } catch (ClassNotFoundException e) {
                    PushLogger.logThrowable(e);
                    continue;
                }
            } else {
                found = false;
            }

            if (found) {
                break;
            }
        }

        if (!found) {
            throw new oO0O000("Receiver: none of the subclasses of PushMessageReceiver is enabled or defined.");
        }

        Context appContext = PushClient.appContext;
        // The HUAWEI and FTOS platform checks run only after the receiver checks pass, because a
        // missing receiver throws first.
        PushRegistry.getInstance(context).checkPlatform(PushPlatform.ASSEMBLE_PUSH_HUAWEI);
        PushRegistry.getInstance(context).checkPlatform(PushPlatform.ASSEMBLE_PUSH_FTOS);
    }

    public static boolean shouldShowFragment(FragmentActivity activity, String tag) {
        // True only when the activity is alive and holds no fragment with this tag, so callers add
        // a fragment at most once per tag.
        return isActivityGone(activity) ? false : activity.getSupportFragmentManager().findFragmentByTag(tag) == null;
    }

    /**
     * Empty text or url gives HttpResult(201) without any network call. The text is sent as bytes
     * in the platform default charset. Any Throwable, including one from post, becomes an
     * HttpResult wrapping it.
     */
    public static HttpResult postText(String url, String text, boolean encrypt) {
        try {
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(url)) {
                return post(url, text.getBytes(), encrypt);
            }
            return new HttpResult(201);
        } catch (Throwable e) {
            Context appContext = NpthGlobals.appContext;
            return new HttpResult(e);
        }
    }

    /**
     * Sends body as a POST and asks for a gzip response. A non-200 status gives HttpResult(206, 0)
     * after disconnecting. Otherwise the body is read, inflated when Content-Encoding is gzip, and
     * passed to parseResponse. A Throwable here, including a null body failing at body.length, is
     * returned wrapped in HttpResult. The finally block then disconnects and closes the stream.
     */
    public static HttpResult doPost(String url, byte[] body, String contentType, String contentEncoding, boolean withHeaders) {
        GZIPInputStream gzipStream = null;
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            List headers = new LinkedList();
            URL target;
            if (withHeaders) {
                TextUtils.isEmpty(url);
                target = new URL(url);
            } else {
                target = new URL(url);
            }

            connection = (HttpURLConnection) target.openConnection();
            if (withHeaders && !headers.isEmpty()) {
                for (Pair header : (List<Pair>) headers) {
                    if (header != null) {
                        connection.setRequestProperty((String) header.first, (String) header.second);
                    }
                }
            }

            connection.setDoOutput(true);
            if (contentType != null) {
                connection.setRequestProperty("Content-Type", contentType);
            }
            if (contentEncoding != null) {
                connection.setRequestProperty("Content-Encoding", contentEncoding);
            }

            connection.setRequestProperty("Accept-Encoding", "gzip");
            connection.setRequestMethod("POST");
            // An empty body skips opening the output stream, and the request is sent with no
            // content.
            if (body.length > 0) {
                DataOutputStream outputStream = null;
                try {
                    OutputStream connectionStream = connection.getOutputStream();
                    outputStream = new DataOutputStream(connectionStream);
                    outputStream.write(body);
                    outputStream.flush();
                } finally {
                    DynamiteLoaderUtils.closeQuietly(outputStream);
                }
            }

            if (connection.getResponseCode() != 200) {
                HttpResult failure = new HttpResult(206, 0);
                try {
                    connection.disconnect();
                } catch (Exception ignored) {
                }
                return failure;
            }

            inputStream = connection.getInputStream();
            byte[] response;
            if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                try {
                    gzipStream = new GZIPInputStream(inputStream);
                    // readAll closes the gzip stream itself, so the closeQuietly below only
                    // handles the case where readAll throws first.
                    response = readAll(gzipStream);
                } finally {
                    DynamiteLoaderUtils.closeQuietly(gzipStream);
                }
            } else {
                response = readAll(inputStream);
            }

            HttpResult result = parseResponse(response);
            try {
                connection.disconnect();
            } catch (Exception ignored) {
            }
            DynamiteLoaderUtils.closeQuietly(inputStream);
            return result;
        } catch (Throwable e) {
            try {
                Context appContext = NpthGlobals.appContext;
                return new HttpResult(e);
            } finally {
                if (connection != null) {
                    try {
                        connection.disconnect();
                    } catch (Exception ignored) {
                    }
                }
                DynamiteLoaderUtils.closeQuietly(inputStream);
            }
        }
    }

    /**
     * Copies the stream in 8192-byte chunks until read returns -1, then closes the input stream.
     * Callers need not close it after a successful return. Reading stops only at end of stream, so
     * the whole response is held in memory.
     */
    public static byte[] readAll(InputStream inputStream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];

        while (true) {
            int read = inputStream.read(chunk);
            if (-1 == read) {
                break;
            }
            buffer.write(chunk, 0, read);
        }

        inputStream.close();
        try {
            return buffer.toByteArray();
        } finally {
            DynamiteLoaderUtils.closeQuietly(buffer);
        }
    }

    // Bodies over 128 bytes are gzip-compressed before sending.
    public static HttpResult post(String url, byte[] body, boolean encrypt) throws IOException {
        // A null url gives HttpResult(201), and a null body is sent as an empty array. A body of
        // 200 bytes is gzipped with Content-Encoding gzip, while one of exactly 128 bytes is sent
        // as is. If writing to the gzip stream fails, the body becomes null and HttpResult(202) is
        // returned.
        if (url == null) {
            return new HttpResult(201);
        }
        if (body == null) {
            body = new byte[0];
        }

        String contentEncoding = null;
        if (body.length > 128) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(8192);
            OutputStream gzipStream = new GZIPOutputStream(buffer);
            boolean written = false;
            try {
                gzipStream.write(body);
                written = true;
            } catch (Throwable e) {
                try {
                    Context appContext = NpthGlobals.appContext;
                } finally {
                    gzipStream.close();
                }
            }

            if (written) {
                gzipStream.close();
                body = buffer.toByteArray();
            } else {
                body = null;
            }
            contentEncoding = "gzip";
        }

        if (body == null) {
            return new HttpResult(202);
        }

        String contentType = "application/json; charset=utf-8";
        if (encrypt) {
            byte[] encrypted = TTEncryptUtils.a(body, body.length);
            if (encrypted != null) {
                if (TextUtils.isEmpty(new URL(url).getQuery())) {
                    if (!url.endsWith("?")) {
                        url = url.concat("?");
                    }
                } else if (!url.endsWith("&")) {
                    url = url.concat("&");
                }

                url = androidx.compose.foundation.OooO0O0_2.OooOOO(url, "encrypt=true");
                contentType = "application/octet-stream;tt-data=a";
                body = encrypted;
            }
            return doPost(url, body, contentType, contentEncoding, true);
        }
        return doPost(url, body, "application/json; charset=utf-8", contentEncoding, false);
    }

    /**
     * Maps a numeric language code to a Locale. Codes 1–11 have fixed entries, for example 8 →
     * es_ES and 7 → a language-only "vi" locale. Zero, negatives and every unlisted value fall
     * back to Locale.CHINESE.
     */
    public static Locale getLocaleByCode(int code) {
        switch (code) {
            case 1:
                return Locale.TRADITIONAL_CHINESE;
            case 2:
                return Locale.ENGLISH;
            case 3:
                return Locale.KOREA;
            case 4:
                return Locale.GERMANY;
            case 5:
                return Locale.FRANCE;
            case 6:
                return Locale.JAPAN;
            case 7:
                return new Locale("vi");
            case 8:
                return new Locale("es", "ES");
            case 9:
                return new Locale("pt", "PT");
            case 10:
                return new Locale("ar", "AE");
            case 11:
                return new Locale("ru", "RU");
            default:
                return Locale.CHINESE;
        }
    }

    public static boolean isActivityGone(Activity activity) {
        // A null activity counts as gone, so callers can pass an unchecked reference.
        return activity == null ? true : activity.isFinishing() || activity.isDestroyed();
    }


    /**
     * See {@link AtomicReferenceFieldUpdater} to atomically update field of target class.
     */
    public static boolean compareAndSetLoop(AtomicReferenceFieldUpdater updater, Object target, Object expected, Object update) {
        // Retries compareAndSet while the field still holds the expected reference (compared with
        // ==, not equals). Returns true on success. Returns false once another thread has stored a
        // different value, and does not retry after that.
        do {
            if (updater.compareAndSet(target, expected, update)) {
                return true;
            }
        } while (updater.get(target) == expected || updater.get(target) == expected);
        return false;
    }

    /**
     * A null or empty response gives HttpResult(203). The bytes are decoded as UTF-8, and a JSON
     * object with at least one key gives a result with code 0. "{}" gives HttpResult(204, 0), and
     * so does text that is not a JSON object, such as "[1]", because it throws JSONException.
     */
    public static HttpResult parseResponse(byte[] response) {
        if (response != null && response.length != 0) {
            String body = new String(response, Charset.forName("utf-8"));
            try {
                if (new JSONObject(body).length() > 0) {
                    HttpResult httpResult = new HttpResult();
                    httpResult.code = 0;
                    return httpResult;
                }
                return new HttpResult(204, 0);
            } catch (JSONException e) {
                return new HttpResult(204, 0);
            }
        }
        return new HttpResult(203);
    }
}
