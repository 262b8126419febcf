/*
 * Static helpers for a crash-reporting setup. init runs once: it fills NpthGlobals, starts push,
 * installs a CrashHandler as the default uncaught exception handler, then posts further work. The
 * other methods stand alone: lenient parsing that falls back to zero or "", ASCII case mapping,
 * SHA-1 hex, gzip with Base64, IV creation, a process-name lookup cached in processName, and task
 * submission to a lazily created TaskExecutor.
 */
package app.solbevik;

import crash.CrashReporter;

import app.crash.CrashHandler;
import app.crash.CustomCrashTask;
import app.monitor.AppContext;
import app.push2.PushManager;
import app.thread.TaskExecutor;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.xiaomi.push.service.o0000O00_2;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;

import org.json.JSONObject;

public abstract class CommonUtils {
    /**
     * Set only after init's setup, so an exception thrown earlier leaves it false and the next
     * call retries.
     */
    public static boolean initialized;
    /**
     * Cache for getProcessName; while it is null or empty, each call repeats the lookup.
     */
    public static String processName;

    /**
     * Synchronized, so calls run one at a time; once one completes, later calls return at once and
     * their arguments are ignored.
     */
    public static synchronized void init(Context context, CommonParams commonParams, boolean startCrash, boolean enableCrashHandler, boolean wishApp) {
        if (initialized) {
            return;
        }
        if (context == null) {
            throw new IllegalArgumentException("context must be not null.");
        }
        // Swapped for the application context so the stored global is application-wide.
        if (!(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        Context appContext = NpthGlobals.appContext;
        // 记录启动时间
        NpthGlobals.startTime = System.currentTimeMillis();
        NpthGlobals.appContext = context;
        // The config carries the context and the caller's params; the argument 2 is passed as is.
        o0000O00_2 callback = new o0000O00_2(2);
        callback.OooO0OO = context;
        callback.lock = commonParams;
        NpthGlobals.config = callback;
        PushManager.init(context);
        // Either flag installs the handler, but only startCrash attaches a CrashReporter.
        if (startCrash || enableCrashHandler) {
            // An existing instance is kept, so a second install is skipped.
            if (CrashHandler.instance == null) {
                CrashHandler handler = new CrashHandler();
                HashSet otherHandlers = new HashSet<>();
                handler.otherHandlers = otherHandlers;
                handler.lastCrashTime = -1L;
                // 接管默认的未捕获异常处理器，原有的处理器保留下来
                Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                if (defaultHandler != handler) {
                    Thread.setDefaultUncaughtExceptionHandler(handler);
                    // The previous default becomes defaultHandler unless one is already stored;
                    // then it joins otherHandlers instead.
                    if (handler.defaultHandler == null) {
                        handler.defaultHandler = defaultHandler;
                    } else {
                        otherHandlers.add(defaultHandler);
                    }
                }
                CrashHandler.instance = handler;
            }
            CrashHandler crashHandler = CrashHandler.instance;
            if (startCrash) {
                CrashReporter reporter = new CrashReporter();
                reporter.context = context;
                crashHandler.crashReporter = reporter;
            }
        }
        initialized = true;
        // The remaining startup work is posted through AppContext instead of running inside this
        // synchronized call.
        AppContext.getInstance().post(new PushTextUtils(context, wishApp, 0));
    }

    /**
     * A null map, a missing key or a null value gives ""; a non-String value throws
     * ClassCastException.
     */
    public static String getStringOrEmpty(Map map, String key) {
        if (map == null) {
            return "";
        }
        String val = (String)map.get(key);
        if (val == null) {
            return "";
        }
        return val;
    }

    /**
     * ASCII-only case folding; self must be non-null, since its length is read before the identity
     * check.
     */
    public static boolean equalsIgnoreCase(CharSequence self, CharSequence that) {
        int value1 = self.length();

        if (self == that) {
            return true;
        } else if (value1 != that.length()) {
            return false;
        } else {
            int value2 = 0;

            char c1;
            char c2;
            while(value2 < value1) {
                c1 = self.charAt(value2);
                c2 = that.charAt(value2);
                if (c1 != c2) {
                    // c | 32 lowers capitals and minus 97 maps letters to 0..25, while other chars
                    // wrap high and fail. 'Q' (81) and 'q' (113) both give 16; '[' gives 26 and is
                    // rejected.
                    c1 = (char) ((c1 | 32) - 97);
                    if (c1 >= 26 || c1 != (char) ((c2 | 32) - 97)) {
                        return false;
                    }
                }
                value2 += 1;
            }

            return true;
        }
    }

    /**
     * Returns null for blank input or any exception.
     */
    public static String sha1Hex(String text) {
        try {
            if (isBlank(text)) {
                return null;
            } else {
                MessageDigest digest = MessageDigest.getInstance("SHA-1");
                digest.update(text.getBytes("UTF-8"));
                byte[] bytes = digest.digest();
                StringBuilder builder = new StringBuilder();

                for (int i = 0; i < bytes.length; ++i) {
                    // %02x prints negative bytes unsigned, (byte) -1 as "ff", so the hex is always
                    // 40 chars.
                    builder.append(String.format("%02x", new Object[]{bytes[i]}));
                }

                return builder.toString();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }

    /**
     * Null, empty or unparsable text gives 0.0; "NaN" still parses to NaN.
     */
    public static double parseDoubleOrZero(String value) {
        double result;
        try {
            result = Double.parseDouble(value.toString().trim());
        } catch (Exception e) {
            result = 0.0d;
        }
        return result;
    }

    /**
     * Null, unparsable or out-of-range text gives 0. Text with a dot is cut at the last dot:
     * "12.7" gives 12 and "-3.9" gives -3, but "1.2.3" and ".5" give 0.
     */
    public static int toIntOrZero(Object value) {
        int result = 0;
        if (value != null) {
            try {
                String text = value.toString().trim();
                if (text.contains(".")) {
                    result = Integer.parseInt(text.substring(0, text.lastIndexOf(".")));
                } else {
                    result = Integer.parseInt(text);
                }
            } catch (Exception e) {
                result = 0;
            }
        }

        return result;
    }

    /**
     * Whitespace is judged by Character.isWhitespace, so tabs and newlines count as blank.
     */
    public static boolean isBlank(final String value) {
        final int length;
        if ((value == null) || ((length = value.length()) == 0)) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            // 只要有一个非空字符即为非空字符串
            if (!Character.isWhitespace(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same rules as toIntOrZero over the long range.
     */
    public static long toLongOrZero(Object value) {
        long result = 0L;
        if (value != null) {
            try {
                String text = value.toString().trim();
                if (text.contains(".")) {
                    result = Long.parseLong(text.substring(0, text.lastIndexOf(".")));
                } else {
                    result = Long.parseLong(text);
                }
            } catch (Exception e) {
                result = 0L;
            }
        }

        return result;
    }

    /**
     * A null value gives "", as the NullPointerException is caught.
     */
    public static String numberToString(Number value) {
        String result = "";

        try {
            result = value.toString();
        } catch (Exception e) {
            result = "";
        }

        return result;
    }

    /**
     * Only a..z change; text with none comes back as the same instance, found by the first loop.
     * XOR 32 clears the case bit: 'a' (97) becomes 'A' (65).
     */
    public static String toUpperAscii(String text) {
        int length = text.length();

        int index;
        char c;
        for(index = 0; index < length; ++index) {
            c = text.charAt(index);
            if (c >= 'a' && c <= 'z') {
                break;
            }
        }

        if (index == length) {
            return text;
        } else {
            char[] chars = text.toCharArray();

            for(; index < length; ++index) {
                c = chars[index];
                if (c >= 'a' && c <= 'z') {
                    c = (char)(c ^ 32);
                    chars[index] = c;
                }
            }

            return String.valueOf(chars);
        }
    }

    /**
     * Mirror of toUpperAscii: XOR 32 sets the bit, so 'A' (65) becomes 'a' (97).
     */
    public static String toLowerAscii(String text) {
        int length = text.length();

        int index;
        char c;
        for(index = 0; index < length; ++index) {
            c = text.charAt(index);
            if (c >= 'A' && c <= 'Z') {
                break;
            }
        }

        if (index == length) {
            return text;
        } else {
            char[] chars = text.toCharArray();

            for(; index < length; ++index) {
                c = chars[index];
                if (c >= 'A' && c <= 'Z') {
                    c = (char)(c ^ 32);
                    chars[index] = c;
                }
            }

            return String.valueOf(chars);
        }
    }

    /** gzip 压缩后在前面加上 4 字节小端的原始长度，再做 URL 安全的 Base64 编码 */
    public static String gzipBase64(String text) {
        try {
            // A length of 2 becomes the bytes 02 00 00 00.
            byte[] lengthBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(text.length()).array();
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream(text.length());
            OutputStream gzipStream = new GZIPOutputStream(byteStream);
            gzipStream.write(text.getBytes("UTF-8"));
            // Closing the gzip stream writes its trailer, so the bytes are read only afterwards.
            gzipStream.close();
            byteStream.close();
            byte[] result = new byte[4 + byteStream.toByteArray().length];
            System.arraycopy(lengthBytes, 0, result, 0, 4);
            System.arraycopy(byteStream.toByteArray(), 0, result, 4, byteStream.toByteArray().length);
            // Flag 8 is Base64.URL_SAFE; without NO_WRAP, padding and line breaks stay. Failures
            // return "".
            text = Base64.encodeToString(result, 8);
        } catch (Exception e) {
            text = "";
        }

        return text;
    }

    /**
     * A null or empty seed becomes the text of a random double; a block size of 0 gives an empty
     * array.
     */
    public static byte[] createIv(Cipher cipher, String seed) {
        SecureRandom random = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        if (TextUtils.isEmpty(seed)) {
            seed = String.valueOf(random.nextDouble());
        }

        byte[] buffer = new byte[2 * blockSize];

        for(int i = 0; i < 2 * blockSize; ++i) {
            // Seed code points cycle and are masked to 7 bits; the second half is then ANDed with
            // buffer[0].
            buffer[i] = (byte)(seed.codePointAt(i % seed.length()) & 127);
            if (i >= blockSize) {
                buffer[i] = (byte)(buffer[i] & buffer[0]);
            }
        }

        byte[] iv = new byte[blockSize];
        random.nextBytes(iv);
        for (int i = 0; i < blockSize; ++i) {
            // With seed "ab" the mask alternates 0x61 and 0x60 (98 AND 97), so a random 0x5A at
            // index 0 of a 16-byte block becomes 0x3B.
            iv[i] ^= buffer[blockSize + i];
        }
        return iv;
    }

    public static void logInfo(String tag, String message) {
        Log.i("SecurityComp10200303: ".concat(tag), message);
    }

    public static void logError(String tag, String message) {
        Log.e("SecurityComp10200303: ".concat(tag), message);
    }


    /**
     * Tries Application.getProcessName (API 28+), ActivityThread.currentProcessName by reflection,
     * then /proc/<pid>/cmdline, caching each result and stopping at the first non-empty one.
     */
    public static String getProcessName() {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        } else {
            String name = null;
            if (Build.VERSION.SDK_INT >= 28) {
                try {
                    name = Application.getProcessName();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            processName = name;

            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }

            String currentName = null;
            try {
                // Any Throwable here, such as a missing method, is printed and the next source is
                // tried.
                Class<?> activityThread = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
                Method method = activityThread.getDeclaredMethod("currentProcessName");
                method.setAccessible(true);
                Object result = method.invoke((Object) null);
                if (result instanceof String) {
                    currentName = (String) result;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            processName = currentName;

            if (!TextUtils.isEmpty(processName)) {
                return processName;
            } else {
                BufferedReader reader = null;
                String cmdline = null;

                try {
                    reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"), "iso-8859-1"));

                    StringBuilder builder = new StringBuilder();

                    // cmdline 以 '\0' 结尾
                    int read;
                    // read gives 0 at the ending NUL and -1 at end of file; with NUL-separated
                    // arguments only the first is kept.
                    while ((read = reader.read()) > 0) {
                        builder.append((char) read);
                    }
                    cmdline = builder.toString();
                } catch (Throwable e) {
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                        }
                    }

                }

                // Null on failure or "" for an empty file; either is cached but retried on the
                // next call.
                processName = cmdline;
                return cmdline;
            }
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void appendJsonMap(final StringBuilder sb, final HashMap map) {
        boolean first = true;
        sb.append("{");
        for (String keyStr : (Set<String>) map.keySet()) {
            if (!first) {
                sb.append(",");
            }
            String valueStr = (String) map.get(keyStr);
            sb.append(JSONObject.quote(keyStr)).append(":");
            if (valueStr == null) {
                sb.append("null");
            } else {
                sb.append(JSONObject.quote(valueStr));
            }
            first = false;
        }
        sb.append("}");
    }

    /**
     * Null payloads are ignored.
     */
    public static void submitTask(String str) {
        String payload = str;
        Context context = NpthGlobals.appContext;
        if (payload != null) {
            // Rechecked under the class lock so racing threads create only one instance.
            if (TaskExecutor.instance == null) {
                synchronized (TaskExecutor.class) {
                    if (TaskExecutor.instance == null) {
                        TaskExecutor.instance = new TaskExecutor();
                    }
                }
            }
            Runnable task = new CustomCrashTask(payload);
            // With no executor the task is dropped.
            if (TaskExecutor.executor != null) {
                TaskExecutor.executor.execute(task);
            }
        }

    }

    /**
     * Two nulls are equal; one null is not.
     */
    public static boolean isEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Whether collecting the named item is switched off; no item is switched off here. */
    public static boolean isRestricted(String key) {
        return false;
    }
}
