/*
 * Static helpers for a notification and crash-reporting module: a Base64 codec driven by lookup
 * tables, plain-text file read and write, crash-record persistence, lenient string formatting,
 * integer range helpers and Android view and window layout tweaks. Crash records take two paths:
 * appendCrashHistory adds one line to a history file, while writeCrashReport writes a JSON request
 * file whose url, body and encrypt keys are the ones parseCrashRequest later reads back. Both
 * paths go through writeFile, and parseCrashRequest goes through readFile. Layout helpers convert
 * dp values with dipToPx before touching layout params. The class is abstract and holds only
 * static members, so it is never instantiated.
 */
package app.notify;

import app.sched.Base64Tables;
import app.monitor.AppContext;
import app.push2.PushHelper2;
import primitives.IntArrayRange;
import crash.CrashRequest;
import util.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CommonUtils {

     public static Context appContext;
     public static Boolean isEnabled = null;

    /**
     * Base64 method.
     */
    public static byte[] base64Encode(byte[] bytes) {
        int len = bytes.length;
        byte[] result = Base64Tables.encodeTable;
        int encodedLen = (len / 3) * 4;
        if (len % 3 > 0) {
            encodedLen += 4;
        }

        byte[] outBuff = new byte[encodedLen];
        int encodedIndex = 0;
        int inputRemaining = len;
        int inputIndex = 0;
        int chunkLen = 0;

        while (inputRemaining >= 3) {
            chunkLen = 19;
            inputRemaining -= 3;
            int chunk = (0xff & bytes[inputIndex++]) << 16 | (0xff & bytes[inputIndex++]) << 8 | 0xff & bytes[inputIndex++];
            outBuff[encodedIndex++] = result[chunk >> 18 & 63];
            outBuff[encodedIndex++] = result[chunk >> 12 & 63];
            outBuff[encodedIndex++] = result[chunk >> 6 & 63];
            outBuff[encodedIndex++] = result[chunk & 63];
            --chunkLen;
            if (chunkLen == 0) {
                outBuff[encodedIndex++] = '\n';
                chunkLen = 19;
            }
        }

        if (inputIndex == len - 1) {
            // One leftover byte is shifted left 4 to make 12 bits, which yield two characters
            // followed by "==".
            int d3 = (0xff & bytes[inputIndex++]) << 4;
            outBuff[encodedIndex++] = result[d3 >> 6 & 63];
            outBuff[encodedIndex++] = result[d3 & 63];
            outBuff[encodedIndex++] = '=';
            outBuff[encodedIndex] = '=';
        } else if (inputIndex == len - 2) {
            // Two leftover bytes (16 bits) are shifted into 18 bits, which yield three characters
            // followed by one '='.
            int d3 = (0xff & bytes[inputIndex++]) << 10 | (0xff & bytes[inputIndex++]) << 2;
            outBuff[encodedIndex++] = result[d3 >> 12 & 63];
            outBuff[encodedIndex++] = result[d3 >> 6 & 63];
            outBuff[encodedIndex++] = result[d3 & 63];
            outBuff[encodedIndex] = '=';
        }

        return outBuff;
    }

    /**
     * Decodes Base64 bytes to raw bytes; currentKey counts sextets gathered so far (0 to 3), with
     * 4 meaning one '=' has been seen after two sextets and 5 meaning padding is complete. Output
     * is allocated at len * 3 / 4 and trimmed to the bytes actually written, so 8 characters
     * ending in "==" first allocate 6 bytes and return 4.
     */
    public static byte[] base64Decode(byte[] origBuff) {
        int len = origBuff.length;
        int outputLen = len * 3 / 4;
        byte[] outBuff = new byte[outputLen];
        int inputRemaining = 0;
        int i = 0;
        int k = 0;
        int currentKey = 0;
        int[] decodedByte = Base64Tables.decodeTable;

        while (i < len) {
            int sixBit;
            if (currentKey == 0) {
                // Fast path for four whole characters at a group boundary: any skippable or
                // padding entry is negative and makes the OR'd value negative, so d3 >= 0 only
                // when all four are data characters.
                if (i + 4 <= len) {
                    int d3 = decodedByte[origBuff[i] & 255] << 18 |
                             decodedByte[origBuff[i + 1] & 255] << 12 |
                             decodedByte[origBuff[i + 2] & 255] << 6 |
                             decodedByte[origBuff[i + 3] & 255];
                    if (d3 >= 0) {
                        outBuff[k + 2] = (byte) d3;
                        outBuff[k + 1] = (byte) (d3 >> 8);
                        outBuff[k]     = (byte) (d3 >> 16);
                        k += 3;
                        i += 4;
                        continue;
                    }
                }
                if (i >= len) {
                    break;
                }
            }

            // table value -1 marks a skippable character, -2 the padding '='
            int tableValue = decodedByte[origBuff[i++] & 255];
            switch (currentKey) {
                case 0:
                    if (tableValue < 0) {
                        if (tableValue != -1) {
                            throw new IllegalArgumentException("bad base-64");
                        }
                        continue;
                    }
                    ++currentKey;
                    inputRemaining = tableValue;
                    break;
                case 1:
                    if (tableValue < 0) {
                        if (tableValue != -1) {
                            throw new IllegalArgumentException("bad base-64");
                        }
                        continue;
                    }
                    ++currentKey;
                    inputRemaining = tableValue | inputRemaining << 6;
                    break;
                case 2:
                    if (tableValue < 0) {
                        // Padding after two sextets (12 bits) completes one byte; state 4 then
                        // requires a second '='.
                        if (tableValue == -2) {
                            outBuff[k++] = (byte) (inputRemaining >> 4);
                            currentKey = 4;
                        } else if (tableValue == -1) {
                            continue;
                        } else {
                            throw new IllegalArgumentException("bad base-64");
                        }
                    } else {
                        ++currentKey;
                        inputRemaining = tableValue | inputRemaining << 6;
                    }
                    break;
                case 3:
                    if (tableValue < 0) {
                        if (tableValue == -2) {
                            // Padding after three sextets (18 bits) drops the 2 spare bits and
                            // completes two bytes; adding 2 moves to state 5, where only skippable
                            // characters may follow.
                            sixBit = inputRemaining >> 2;
                            outBuff[k++] = (byte) (sixBit >> 8);
                            outBuff[k++] = (byte) sixBit;
                            currentKey += 2;
                            continue;
                        } else if (tableValue == -1) {
                            continue;
                        } else {
                            throw new IllegalArgumentException("bad base-64");
                        }
                    }
                    inputRemaining = tableValue | inputRemaining << 6;
                    outBuff[k + 2] = (byte) inputRemaining;
                    outBuff[k + 1] = (byte) (inputRemaining >> 8);
                    outBuff[k] = (byte) (inputRemaining >> 16);
                    k += 3;
                    currentKey = 0;
                    break;

                case 4:
                    if (tableValue == -2) {
                        ++currentKey;
                    } else if (tableValue != -1) {
                        throw new IllegalArgumentException("bad base-64");
                    }
                    continue;
                case 5:
                    if (tableValue == -1) {
                        continue;
                    } else {
                        throw new IllegalArgumentException("bad base-64");
                    }
            }
        }

        // Input that ends without padding is still accepted after two or three sextets, but a
        // single sextet cannot form a byte and a lone '=' in state 4 lacks its partner, so both
        // throw.
        if (currentKey != 0) {
            if (currentKey == 1) {
                throw new IllegalArgumentException("bad base-64");
            } else if (currentKey == 2) {
                outBuff[k++] = (byte) (inputRemaining >> 4);
            } else if (currentKey == 3) {
                inputRemaining >>= 2;
                outBuff[k++] = (byte) (inputRemaining >> 8);
                outBuff[k++] = (byte) inputRemaining;
            }
            else if (currentKey == 4) {
                throw new IllegalArgumentException("bad base-64");
            }
        }

        if (k != outputLen) {
            byte[] newArray = new byte[k];
            System.arraycopy(outBuff, 0, newArray, 0, k);
            outBuff = newArray;
        }
        return outBuff;
    }

    /**
     * Appends one line of the form "<epoch millis> <name> <detail>" to the crash_history file
     * under the files directory; a null detail is written as the text "null", and write errors are
     * only printed.
     */
    public static void appendCrashHistory(final Context context, final String name, final String detail) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(System.currentTimeMillis());
            sb.append(" ");
            sb.append(name);
            sb.append(" ");
            sb.append(detail == null ? "null" : detail);
            sb.append("\n");
            String content = sb.toString();
            CommonUtils.writeFile(new File(PushHelper2.getFilesDirPath(context), "crash_history"), content, true);
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Reads the JSON file written by writeCrashReport into a CrashRequest; any failure while
     * reading or parsing returns null rather than throwing.
     */
    public static CrashRequest parseCrashRequest(String path) {
        try {

            String content = readFile(path);

            JSONObject json = new JSONObject(content);
            CrashRequest request = new CrashRequest(1, false);

            request.url = json.optString("url");

            request.body = json.optJSONObject("body");
            json.optString("dump_file");
            request.encrypt = json.optBoolean("encrypt", false);

            return request;
        } catch (Throwable ignored) {

        }
        return null;
    }

    /**
     * US-ASCII is a charset every Java platform must support, so the AssertionError branch is not
     * expected to run.
     */
    public static String base64EncodeToString(byte[] binaryData) {
        try {
            return new String(base64Encode(binaryData), "US-ASCII");
        } catch (UnsupportedEncodingException caught) {
            throw new AssertionError(caught);
        }
    }

    /**
     * Returns null for a null or empty path; otherwise lines are joined with no separator, so
     * "a\nb" is read back as "ab". The reader is closed even when reading throws.
     */
    public static String readFile(String str) throws IOException {
        StringBuilder stringBuilder;
        BufferedReader reader = null;
        String content = null;
        if (!TextUtils.isEmpty(str)) {
            File file = new File(str);
            stringBuilder = new StringBuilder();
            try {
                reader = new BufferedReader
                        (new FileReader(file));
                while (true) {
                    String readLine = reader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    stringBuilder.append(readLine);
                }
            } finally {
                Utils.closeQuietly(reader);
            }
            content = stringBuilder.toString();
        }
        return content;
    }

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel: 7 dp at density 1.5 gives 10.5 +
     * 0.5 = 11 px.
     */
    public static int dipToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Collects every descendant in depth-first pre-order, each child followed by its own subtree;
     * the root itself is not included, and a view that is not a ViewGroup yields an empty list.
     */
    public static ArrayList getAllChildViews(View view) {
        ArrayList allChildren = new ArrayList();
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View childView = vg.getChildAt(i);
                allChildren.add(childView);
                allChildren.addAll(getAllChildViews(childView));
            }
        }
        return allChildren;
    }

    /**
     * Substitutes each "%s" in order with the matching argument; arguments left without a
     * placeholder are appended in brackets, and placeholders left without arguments stay as
     * literal "%s". For example, ("a %s b", 1, 2) gives "a 1 b [2]". The args array is overwritten
     * in place with the string forms.
     */
    public static String formatMessage(String template, Object... args) {
        int i;
        for (i = 0; i < args.length; i++) {
            Object arg = args[i];
            String str;
            if (arg == null) {
                str = "null";
            } else {
                try {
                    str = arg.toString();
                } catch (Exception e) {
                    String objectToString = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    String str2 = "Exception during lenientFormat for ";
                    String valueOf = String.valueOf(objectToString);
                    logger.log(level, valueOf.length() != 0 ? str2.concat(valueOf) : new String(str2), e);
                    str2 = e.getClass().getName();
                    StringBuilder stringBuilder = new StringBuilder((String.valueOf(objectToString).length() + 9) + str2.length());
                    stringBuilder.append("<");
                    stringBuilder.append(objectToString);
                    stringBuilder.append(" threw ");
                    stringBuilder.append(str2);
                    stringBuilder.append(">");
                    str = stringBuilder.toString();
                }
            }
            args[i] = str;
        }
        StringBuilder stringBuilder2 = new StringBuilder(template.length() + (args.length * 16));
        int templateStart = 0;
        i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            stringBuilder2.append(template, templateStart, placeholderStart);
            stringBuilder2.append(args[i]);
            templateStart = placeholderStart + 2;
            i++;
        }
        stringBuilder2.append(template, templateStart, template.length());
        if (i < args.length) {
            stringBuilder2.append(" [");
            stringBuilder2.append(args[i]);
            for (i++; i < args.length; i++) {
                stringBuilder2.append(", ");
                stringBuilder2.append(args[i]);
            }
            stringBuilder2.append(']');
        }
        return stringBuilder2.toString();
    }

    /**
     * Clamps {@code original} to the range [min, 2^30 - 1].
     */
    public static int clampToMax(int original, int min) {
        int upper = 1073741823;
        if (min > upper) {
            throw new IllegalArgumentException(formatMessage("min (%s) must be less than or equal to max (%s)", Integer.valueOf(min), Integer.valueOf(upper)));
        }
        return Math.min(Math.max(original, min), upper);
    }

    /**
     * Requires the view's current params to be margin params, otherwise the cast throws. It sets
     * the bottom margin in dp, clears the top margin, and replaces the params with RelativeLayout
     * params carrying rule 12.
     */
    public static void alignToBottom(int v, View view) {
        Context context = view.getContext();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.bottomMargin = dipToPx(context, (float) v);
        layoutParams.topMargin = 0;
        RelativeLayout.LayoutParams innerMarginLayoutParams = new RelativeLayout.LayoutParams(layoutParams);
        innerMarginLayoutParams.addRule(12);
        view.setLayoutParams(innerMarginLayoutParams);
    }

    /**
     * Mirror of alignToBottom: sets the top margin in dp, clears the bottom margin and adds rule
     * 10 to a new RelativeLayout params copy.
     */
    public static void alignToTop(View view, int v) {
        Context context = view.getContext();
        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        mp.topMargin = dipToPx(context, (float) v);
        mp.bottomMargin = 0;
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(mp);
        params2.addRule(10);
        view.setLayoutParams(params2);
    }

    /**
     * Changes only views whose params are already RelativeLayout params, mutating them in place;
     * any other view is left untouched.
     */
    public static void centerHorizontally(View view) {
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.addRule(14);
            view.setLayoutParams(params);
        }
    }

    public static void alignToLeft(View view, int v) {
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.leftMargin = dipToPx(view.getContext(), (float) v);
            params.addRule(9);
            view.setLayoutParams(params);
        }
    }

    /**
     * Nothing is written and no file is created when content is null or empty. Parent directories
     * are created first, and the bytes use the platform default charset.
     */
    public static void writeFile(File file, String content, boolean append) throws IOException {
        if (!TextUtils.isEmpty(content)) {
            file.getParentFile().mkdirs();
            FileOutputStream stream = null;
            try {
                stream = new FileOutputStream(file, append);
                stream.write(content.getBytes());
                stream.flush();
            } finally {
                Utils.closeQuietly(stream);
            }
        }
    }

    /**
     * Linear search over the half-open range [start, end); returns -1 when the target is absent or
     * the range is empty.
     */
    public static int indexOf(int[] array, int target, int start, int end) {
        for (; start < end; start++) {
            if (array[start] == target) {
                return start;
            }
        }
        return -1;
    }

    /**
     * The round-trip comparison detects truncation: 2^31 casts to -2^31, so the check receives
     * false.
     */
    public static int checkedToInt(long value) {
        int result = (int) value;
        Utils.checkArgumentLong(value, "Out of range: %s", result == value);
        return result;
    }

    /**
     * Clamps instead of wrapping: 3,000,000,000 returns Integer.MAX_VALUE, whereas a plain cast
     * would give a negative number.
     */
    public static int saturatedCast(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /**
     * Width and height are taken in dp and converted to pixels, while x and y are applied as raw
     * values. When centerWidth is set, y is not applied and gravity is set to 80 instead.
     */
    public static void setWindowLayout(Activity captureSdkUnityActivity, int width, int height, int x, int y, boolean centerWidth) {
        Context context = captureSdkUnityActivity.getApplicationContext();
        WindowManager.LayoutParams win = captureSdkUnityActivity.getWindow().getAttributes();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        captureSdkUnityActivity.getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        win.width = dipToPx(context, (float) width);
        win.height = dipToPx(context, (float) height);
        win.x = x;
        if (centerWidth) {
            win.gravity = 80;
        } else {
            win.y = y;
        }
        captureSdkUnityActivity.getWindow().setAttributes(win);
    }

    /**
     * Returns 50 unless the context is an Activity whose content view starts below the top of the
     * window. In that case it returns the content top minus the system status_bar_height
     * dimension, or minus 25 when that resource is not found.
     */
    public static int getStatusBarHeight(Context context) {
        if (context instanceof Activity) {
            int contentTop = ((Activity) context).getWindow().findViewById(android.R.id.content).getTop();
            if (contentTop != 0) {
                int statusBarHeight = 50;
                int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    statusBarHeight = contentTop - context.getResources().getDimensionPixelSize(resourceId);
                } else {
                    statusBarHeight = contentTop - 25;
                }
                return statusBarHeight;
            }
        }
        return 50;
    }

    /**
     * An IntArrayRange is copied straight from its backing array over [start, end). Any other
     * collection must hold only non-null Numbers: getClass() throws on a null element, and
     * intValue truncates, so 3.9 becomes 3.
     */
    public static int[] toIntArray(Collection collection) {
        int i = 0;
        if (collection instanceof IntArrayRange) {
            IntArrayRange s = (IntArrayRange) collection;
            return Arrays.copyOfRange(s.array, s.start, s.end);
        }

        Object[] values = collection.toArray();
        int length = values.length;
        int[] result = new int[length];
        while (i < length) {
            Object obj = values[i];
            obj.getClass();
            result[i] = ((Number) obj).intValue();
            i++;
        }
        return result;
    }

    /**
     * Writes a JSON request with a fixed collection url, the given body, an empty dump_file and
     * encrypt set to true, replacing any existing file. The absolute path is returned even when
     * writing failed.
     */
    public static String writeCrashReport(JSONObject body, String filename, File dir) {

        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(dir, filename);

        JSONObject crashReport = new JSONObject();
        try {
            crashReport.put("url", "https://apmplus.volces.com/apm/collect/crash");
            crashReport.put("body", body);
            crashReport.put("dump_file", "");
            crashReport.put("encrypt", true);
            writeFile(file, crashReport.toString(), false);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return file.getAbsolutePath();
    }

    /**
     * Returns "" when the shared AppContext has no context yet or when the package lookup fails
     * for any reason; failures are only logged.
     */
    public static String getAppVersion(String name) {
        Context context = AppContext.context;

        if (context == null) {
            return "";
        }

        try {
            return context.getPackageManager().getPackageInfo(name, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Utils.logError("f", "getVersion NameNotFoundException : " + e.getMessage());
        } catch (Exception e) {
            Utils.logError("f", "getVersion: " + e.getMessage());
        } catch (Throwable t) {
            Utils.logError("f", "throwable");
        }

        return "";
    }

    /**
     * Returns the same instance when it contains no ASCII lowercase letter. Otherwise it copies
     * the string from the first such letter onward and uppercases only 'a' to 'z', so "abC1" gives
     * "ABC1" and non-ASCII letters are unchanged.
     */
    public static String toUpperAscii(String input) {
        int length = input.length();
        int i = 0;
        while (i < length) {
            char c = input.charAt(i);
            if (c < 'a' || c > 'z') {
                i++;
            } else {
                char[] buffer = input.toCharArray();
                while (i < length) {
                    char cur = buffer[i];
                    if (cur >= 'a' && cur <= 'z') {
                        char idx = buffer[i];
                        idx = (char) Character.toUpperCase(idx);
                        buffer[i] = idx;
                    }
                    ++i;
                }
                return String.valueOf(buffer);
            }
        }
        return input;
    }

}
