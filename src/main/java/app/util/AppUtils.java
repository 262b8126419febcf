/*
 * Static helpers for an app layer: a counter kept in persistent storage, string decryption that
 * tries DES or AES and remembers whichever worked, parsing of semicolon-separated key={value}
 * text, keyboard hiding, MediaStore query arguments and content URIs, media size and duration
 * probes, MIME lookup, repeat-mode conversions and executor adaptation. Two static fields carry
 * state between calls: decryptMode, which is mirrored in preferences under "decryptTag", and
 * keySource, which buildDesKey fills lazily. Most methods catch their own exceptions and return a
 * default value instead of throwing.
 */
package app.util;

import crash.LogContext;

import app.security.BytesUtil;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;

import androidx.compose.foundation.OooO0O0_2;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.o0OOO0o_2;
import com.google.common.util.concurrent.oo0o0Oo_2;
import com.heytap.msp.push.encrypt.AESEncrypt;
import com.xiaomi.push.service.o0000O00_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.cast.CommonUtils;

import app.push2.PushHelper2;

import app.client.ClientManager;

import app.helper.media.MediaUtils;

import app.media.MediaResult;

import app.parse.NumberUtils;

import app.codec.StringCodec;

/**
 * Abstract and holding only static members; callers use it through the class name.
 */
public abstract class AppUtils {

    // 调试日志开关
    public static boolean debugLogEnabled = false;
    public static boolean sdkReady = false;
    /**
     * Null until the first decryptData call loads it; the code only writes "DES" or "AES", and any
     * value other than "DES" read from preferences sends decryption down the AES-first branch.
     */
    public static String decryptMode;

    /**
     * Synchronized on the class, so the read, increment and write happen as one step for callers
     * in this process. A missing or unparsable stored value counts as 0, so the first call returns
     * 1. A stored "41" returns 42 and stores "42", while Long.MAX_VALUE wraps to Long.MIN_VALUE.
     */
    public static synchronized long nextSequence(Context context, String key)
    {
        long current = 0L;
        try
        {
            String stored = BytesUtil.readValue(null, context, key, null);
            if (!TextUtils.isEmpty(stored))
            {
                current = Long.parseLong(stored);
            }
        }
        catch (Throwable throwable)
        {
            // Also catches NumberFormatException from a corrupted stored value, restarting the
            // count from zero.
            current = 0L;
        }
        long next = current + 1L;
        try
        {
            // A failed write is ignored, so the next call can return the same number again.
            BytesUtil.writeValue(null, context, key, Long.toString(next));
        }
        catch (Throwable throwable) { }
        return next;
    }

    /**
     * Starts empty and is filled on the first buildDesKey call; a non-empty value set beforehand
     * is used as is.
     */
    public static String keySource = "";

    /**
     * Builds the DES key by swapping each adjacent pair of UTF-8 bytes of keySource. For example,
     * "abcde" becomes "badce": pairs (a,b) and (c,d) swap and the odd trailing byte stays.
     */
    public static String buildDesKey() {
        if (TextUtils.isEmpty(keySource)) {
            keySource = new String(StringCodec.decode("Y29tLm5lYXJtZS5tY3M="));
        }

        byte[] bytes;
        try {
            bytes = keySource != null ? keySource.getBytes("UTF-8") : new byte[0];
        } catch (UnsupportedEncodingException e) {
            bytes = new byte[0];
        }
        // Rounds an odd length down so that bytes[i + 1] stays in bounds for the last pair.
        int length = bytes.length % 2 == 0 ? bytes.length : bytes.length - 1;

        for(int i = 0; i < length; i+= 2) {
            byte temp = bytes[i];
            bytes[i] = bytes[i + 1];
            bytes[i + 1] = temp;
        }

        // Swapping bytes of multi-byte characters can yield malformed UTF-8, which this decoding
        // turns into replacement characters, so the key is only stable for single-byte text.
        return new String(bytes, Charset.forName("UTF-8"));
    }

    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";

    /**
     * Decrypts with the remembered algorithm first and falls back to the other one. An empty
     * result counts as failure just like an exception. When the fallback runs without throwing,
     * the mode switches and is saved even if its output is empty. Null or empty input returns ""
     * and leaves the mode unchanged. When both attempts fail, the result is "".
     */
    public static String decryptData(String encrypted) {
        CommonUtils.log("sdkDecrypt start data " + encrypted);
        String result = "";
        // The mode is loaded once per process, and only when nothing is cached; without
        // preferences it defaults to DES.
        if (TextUtils.isEmpty(decryptMode)) {
            o0000O00_2 channel = ClientManager.pushService;
            SharedPreferences prefs = channel.OooOOO();
            if (prefs != null) {
                decryptMode = prefs.getString("decryptTag", "DES");
            } else {
                decryptMode = "DES";
            }
        }

        if ("DES".equals(decryptMode)) {
            CommonUtils.log("sdkDecrypt start DES");
            boolean success = false;
            if (!TextUtils.isEmpty(encrypted)) {
                try {
                    result = SignatureHasher.desDecrypt(encrypted, buildDesKey());
                    success = !TextUtils.isEmpty(result);
                    CommonUtils.log("sdkDecrypt desDecrypt des data " + result);
                } catch (Exception exception) {
                    CommonUtils.log("sdkDecrypt DES excepiton " + exception.toString());
                }
                if (!success) {
                    try {
                        result = AESEncrypt.decrypt("YOUR_AES_KEY", encrypted);
                        // commit() writes synchronously, so later runs start with the algorithm
                        // that last worked here.
                        decryptMode = "AES";
                        o0000O00_2 channel = ClientManager.pushService;
                        SharedPreferences prefs = channel.OooOOO();
                        if (prefs != null) {
                            prefs.edit()
                                    .putString("decryptTag", decryptMode)
                                    .commit();
                        }
                        CommonUtils.log("sdkDecrypt desDecrypt aes data " + result);
                    } catch (Exception aesException) {
                        CommonUtils.log("sdkDecrypt AES excepiton " + aesException.toString());
                    }
                }
            }
        } else {
            CommonUtils.log("sdkDecrypt start AES");
            boolean success = false;
            if (!TextUtils.isEmpty(encrypted)) {
                try {
                    // Same fallback pattern as the DES branch with the two algorithms in reverse
                    // order.
                    result = AESEncrypt.decrypt("YOUR_AES_KEY", encrypted);
                    success = !TextUtils.isEmpty(result);
                    CommonUtils.log("sdkDecrypt aesDecrypt aes data " + result);
                } catch (Exception exception) {
                    CommonUtils.log("sdkDecrypt AES excepiton " + exception.toString());
                }
                if (!success) {
                    try {
                        result = SignatureHasher.desDecrypt(encrypted, buildDesKey());
                        // Switching back to DES is persisted the same way, so the mode can flip
                        // again if inputs alternate between formats.
                        decryptMode = "DES";
                        o0000O00_2 channel = ClientManager.pushService;
                        SharedPreferences prefs = channel.OooOOO();
                        if (prefs != null) {
                            prefs.edit()
                                    .putString("decryptTag", decryptMode)
                                    .commit();
                        }
                        CommonUtils.log("sdkDecrypt aesDecrypt des data " + result);
                    } catch (Exception desException) {
                        CommonUtils.log("sdkDecrypt DES excepiton " + desException.toString());
                    }
                }
            }
        }

        return result;
    }

    /**
     * Returns the text inside the braces after tag= at the start of source or after a ';'; "?" if
     * there is no match. For source "a={1};resultStatus={9000}" and tag "resultStatus", group 2 is
     * "9000". The lazy class stops at the first '}', and the tag goes into the regex unescaped, so
     * metacharacters in it change what matches. A null source throws inside the try and is
     * reported.
     */
    public static String getTagValue(String source, String tag) {
        String result = "?";
        try {
            Matcher matcher = Pattern
                    .compile("(^|;)" + tag + "=\\{([^}]*?)\\}")
                    .matcher(source);
            if (matcher.find()) {

                result = matcher.group(2);
            }
        } catch (Throwable throwable) {
            ErrorLogger.report(throwable);
        }
        return result;
    }

    /**
     * The prepared map with status 6001 and the user-cancel memo is returned only when parseResult
     * throws; otherwise its own map is returned.
     */
    public static HashMap formatResult(LogContext logContext, String raw) {
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("resultStatus", Integer.toString(6001));
        hashMap.put("memo", "用户取消");
        hashMap.put("result", "");
        try {
            return parseResult(raw);
        } catch (Throwable throwable) {
            CommonUtils.logError(logContext, "biz", "FormatResultEx", throwable);
            return hashMap;
        }
    }

    /**
     * Prints nothing unless debugLogEnabled is set; each line includes the calling thread's name.
     */
    public static void logDebug(String message) {
        if (debugLogEnabled) {
            Log.i("GDT_ADN", "Thread name is：" + Thread.currentThread().getName() + "\nContent is：" + message);
        }
    }


    /**
     * Splits on ';' and maps each entry's key, the text before "={", to the text from just after
     * the prefix that OooOOO returns up to the entry's last '}'. A value may therefore contain
     * '}'. An entry without "={" makes indexOf return -1 and substring throw; raw "" splits to one
     * empty entry and also throws. A repeated key keeps its last value.
     */
    public static HashMap parseResult(String raw) {
        String[] entries = raw.split(";");
        HashMap<String, String> hashMap = new HashMap();
        for (String entry : entries) {
            String key = entry.substring(0, entry.indexOf("={"));
            String prefix = OooO0O0_2.OooOOO(key, "={");
            int indexOf = entry.indexOf(prefix);
            hashMap.put(key, entry.substring(prefix.length() + indexOf, entry.lastIndexOf("}")));
        }
        return hashMap;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        // Uses the decor view's root, so any focused view in the window works for the token.
        View rootView = activity.getWindow().getDecorView().getRootView();
        try {
            InputMethodManager imm = (InputMethodManager) rootView.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // HIDE_NOT_ALWAYS leaves the keyboard up if the user explicitly opened it.
                imm.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Bundle buildQueryArgs(String selection, String[] selectionArgs, int limit, int offset, String sortOrder) {
        Bundle queryArgs = new Bundle();
        // Below API 26 the Bundle is returned empty and none of the query arguments apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // API 26
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
            queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
            if (CommonUtils.supportsQueryLimit()) {
                // Limit and offset share one string: limit 20, offset 40 gives "20 offset 40". It
                // is added only when supportsQueryLimit() allows it.
                queryArgs.putString("android:query-arg-sql-limit", limit + " offset " + offset);
            }
        }
        return queryArgs;
    }


    public static void deleteByUri(Context context, String uri) {
        try {
            // Only content URIs are deleted; file paths and other strings are ignored, and
            // failures such as permission errors are swallowed.
            if (MediaUtils.isContentUri(uri)) {
                context.getContentResolver().delete(Uri.parse(uri), null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 图片媒体信息获取 */
    public static MediaResult getImageSize(Context context, String filePath) {
        MediaResult mediaInfo = new MediaResult();
        // Remote URLs return an empty result without any I/O.
        if (MediaUtils.isHttpUrl(filePath)) return mediaInfo;

        BitmapFactory.Options opts = null;
        InputStream inputStream = null;
        try {
            opts = new BitmapFactory.Options();
            // Bounds-only decoding reads the header without allocating pixels; if decoding fails,
            // BitmapFactory leaves outWidth and outHeight at -1, and those values are copied.
            opts.inJustDecodeBounds = true;
            if (MediaUtils.isContentUri(filePath)) {
                inputStream = PushHelper2.openUriStream(context, Uri.parse(filePath));
            } else {
                inputStream = new FileInputStream(filePath);
            }
            BitmapFactory.decodeStream(inputStream, null, opts); // 只读取边界
            mediaInfo.width = opts.outWidth;
            mediaInfo.height = opts.outHeight;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including when opening the stream failed and inputStream is
            // still null.
            SignatureHasher.closeQuietly(inputStream);
        }
        return mediaInfo;
    }

    /** 音视频媒体时长信息获取 */
    public static MediaResult getDurationInfo(Context context, String filePath) {
        MediaResult mediaInfo = new MediaResult();
        // Remote URLs return an empty result; content URIs need the Context overload of
        // setDataSource, plain paths do not.
        if (MediaUtils.isHttpUrl(filePath)) return mediaInfo;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            if (MediaUtils.isContentUri(filePath)) {
                retriever.setDataSource(context, Uri.parse(filePath));
            } else {
                retriever.setDataSource(filePath);
            }
            // The duration metadata is in milliseconds; NumberUtils.toLongOrZero converts the
            // extracted string, which may be null.
            long mediaDuration = NumberUtils.toLongOrZero(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            mediaInfo.duration = mediaDuration;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The retriever holds native resources, so it is released on every path once created.
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return mediaInfo;
    }

    /** 视频媒体信息获取 */
    public static MediaResult getVideoMetadata(Context context, String filePath) {
        MediaResult mediaInfo = new MediaResult();
        if (MediaUtils.isHttpUrl(filePath)) return mediaInfo;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            if (MediaUtils.isContentUri(filePath)) {
                retriever.setDataSource(context, Uri.parse(filePath));
            } else {
                retriever.setDataSource(filePath);
            }
            String orientation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            long mediaDuration = NumberUtils.toLongOrZero(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            int videoWidth, videoHeight;
            // A rotation of 90 or 270 swaps stored width and height so the result matches the
            // displayed shape: a 1920x1080 stream tagged 90 reports 1080 wide and 1920 high.
            if (TextUtils.equals("90", orientation) || TextUtils.equals("270", orientation)) {
                videoWidth = NumberUtils.toIntOrZero(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                videoHeight = NumberUtils.toIntOrZero(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            } else {
                videoWidth = NumberUtils.toIntOrZero(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                videoHeight = NumberUtils.toIntOrZero(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            }
            mediaInfo.width = videoWidth;
            mediaInfo.height = videoHeight;
            // The raw rotation string is kept, and it is null when the file has no rotation tag.
            mediaInfo.orientation = orientation;
            mediaInfo.duration = mediaDuration;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return mediaInfo;
    }

    public static String buildContentUri(long mediaId, String mimeType) {
        Uri mediaUri = MediaUtils.isImageMime(mimeType) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI :
                MediaUtils.isVideoMime(mimeType) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI :
                        MediaUtils.isAudioMime(mimeType) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI :
                                MediaStore.Files.getContentUri("external");
        return ContentUris.withAppendedId(mediaUri, mediaId).toString();
    }

    // 长图阈值：高度超过宽度 3 倍
    public static boolean isLongImage(int width, int height) {
        // Height must be strictly more than three widths: 1000x3001 is long, 1000x3000 is not.
        // Zero or negative sizes are never long.
        return width > 0 && height > 0 && height > width * 3;
    }

    public static String getMimeType(String url) {
        // getFileExtensionFromUrl returns "" rather than null when there is no extension, so
        // toLowerCase is reached safely.
        String suffix = MimeTypeMap.getFileExtensionFromUrl(url);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix.toLowerCase());
        if (TextUtils.isEmpty(type)) {
            File file = new File(url);
            FileNameMap fileNameMap = URLConnection.getFileNameMap();
            // Second lookup by file name through the JDK table covers extensions that the Android
            // map does not know.
            type = fileNameMap.getContentTypeFor(file.getName());
        }
        if (TextUtils.isEmpty(type)) {
            // Falls back to JPEG, so a name without a known extension, such as "photo", is
            // reported as image/jpeg.
            type = "image/jpeg";
        }
        return type;
    }

    /**
     * 播放模式枚举转字符串
     *
     * @param repeatModeInt 播放模式枚举值
     * @return 枚举字符串
     */
    public static String intToRepeatMode(Integer repeatModeInt) {
        // Maps 0 to 3 to their names; null or any other number returns null. It is the inverse of
        // repeatModeToInt.
        String repeatMode = null;
        if (repeatModeInt != null) {
            switch (repeatModeInt) {
                case 0:
                    repeatMode = "REPEAT_OFF";
                    break;
                case 1:
                    repeatMode = "REPEAT_ALL";
                    break;
                case 2:
                    repeatMode = "REPEAT_SINGLE";
                    break;
                case 3:
                    repeatMode = "REPEAT_ALL_AND_SHUFFLE";
                    break;
                default:
                    break;
            }
        }
        return repeatMode;
    }

    /**
     * 播放模式字符串转枚举
     *
     * @param repeatMode 枚举字符串
     * @return 枚举值
     */
    public static Integer repeatModeToInt(String repeatMode) {
        // Matching is exact and case-sensitive; null or an unknown name returns null.
        Integer repeatModeInt = null;
        if (repeatMode != null) {
            switch (repeatMode) {
                case "REPEAT_OFF":
                    repeatModeInt = 0;
                    break;
                case "REPEAT_ALL":
                    repeatModeInt = 1;
                    break;
                case "REPEAT_SINGLE":
                    repeatModeInt = 2;
                    break;
                case "REPEAT_ALL_AND_SHUFFLE":
                    repeatModeInt = 3;
                    break;
                default:
                    break;
            }
        }
        return repeatModeInt;
    }

    /**
     * An executor that is already listening is returned unchanged; scheduled executors are wrapped
     * by oo0o0Oo_2 so their scheduling type is kept, and all others by o0OOO0o_2.
     */
    public static ListeningExecutorService toListeningService(ExecutorService executor) {
        return (executor instanceof ListeningExecutorService)
                ? (ListeningExecutorService) executor
                : (executor instanceof ScheduledExecutorService
                ? new oo0o0Oo_2((ScheduledExecutorService) executor)
                : new o0OOO0o_2(executor));
    }
}
