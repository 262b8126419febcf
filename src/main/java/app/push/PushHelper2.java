/*
 * Static helpers with no shared state. mapErrorCode and toRawErrorCode translate in both
 * directions between raw error codes and compact indices 1..57. toGravity feeds matchesGravity,
 * and three factories create views tagged with an id. The log helpers build a prefix-plus-value
 * string before handing it to a logger, and the name lookups turn small ints into constant names.
 * Unknown input is handled per method: mapErrorCode returns 0, toRawErrorCode, toGravity and
 * getCommandName throw NullPointerException, and the other name lookups return the text "null".
 */
package app.push;

import app.util.AppUtils;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.vivo.push.util.u;

import java.util.Map;

import org.json.JSONObject;

public abstract class PushHelper2 {

    /**
     * Logs str followed by value, then returns result autoboxed, so a caller can log and return in
     * one expression; value and result are independent, e.g. (7, 0, "code=") logs "code=7" and
     * returns 0.
     */
    public static Integer logIntAndReturn(int value, int result, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(value);
        AppUtils.logDebug(sb.toString());
        return result;
    }

    /**
     * Maps raw error codes to indices 1..57, and unknown codes give 0. Codes 1..8 map to
     * themselves, 1000 gives 9, 1001 gives 10, 8000 gives 11 and 50001 gives 57.
     */
    public static int mapErrorCode(int errorCode) {
        switch (errorCode) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            case 1000:
                return 9;
            case 1001:
                return 10;
            case 8000:
                return 11;
            case 10000:
                return 12;
            case 10101:
                return 13;
            case 10102:
                return 14;
            case 10103:
                return 15;
            case 10104:
                return 16;
            case 10105:
                return 17;
            case 10106:
                return 18;
            case 10107:
                return 19;
            case 10199:
                return 20;
            case 10999:
                return 21;
            case 20000:
                return 22;
            case 20101:
                return 23;
            case 20102:
                return 24;
            case 20103:
                return 25;
            case 20104:
                return 26;
            case 20105:
                return 27;
            case 20106:
                return 28;
            case 20107:
                return 29;
            case 20199:
                return 30;
            case 20399:
                return 31;
            case 20407:
                return 32;
            case 20499:
                return 33;
            case 30000:
                return 34;
            case 30101:
                return 35;
            case 30102:
                return 36;
            case 30103:
                return 37;
            case 30108:
                return 38;
            case 30109:
                return 39;
            case 30110:
                return 40;
            case 30199:
                return 41;
            case 30399:
                return 42;
            case 30401:
                return 43;
            case 30499:
                return 44;
            case 30501:
                return 45;
            case 30502:
                return 46;
            case 40101:
                return 47;
            case 40102:
                return 48;
            case 40103:
                return 49;
            case 40108:
                return 50;
            case 40109:
                return 51;
            case 40110:
                return 52;
            case 40199:
                return 53;
            case 40399:
                return 54;
            case 40401:
                return 55;
            case 40499:
                return 56;
            case 50001:
                return 57;
            default:
                return 0;
        }
    }

    /**
     * Converts var0 with toGravity, then checks it against two bit fields of var1: the low three
     * bits (mask 7) or bits 4..6 (mask 112). Example: var0 = 3 gives 48, and var1 = 49 matches
     * since 49 & 112 is 48. Because toGravity(1) is 0, var0 = 1 matches any var1 with either field
     * empty, e.g. var1 = 3. A var0 outside 1..8 throws from toGravity.
     */
    public static boolean matchesGravity(int var0, int var1) {
        var0 = toGravity(var0);
        return (var1 & 7) == var0 || (var1 & 112) == var0;
    }

    /**
     * Inverse of mapErrorCode for indices 1..57, so toRawErrorCode(mapErrorCode(c)) gives c back
     * for every code mapErrorCode lists. The 0 that mapErrorCode returns for unknown codes, like
     * any index outside 1..57, throws NullPointerException here, so check for 0 before converting
     * back.
     */
    public static int toRawErrorCode(int var0) {
        switch (var0) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            case 9:
                return 1000;
            case 10:
                return 1001;
            case 11:
                return 8000;
            case 12:
                return 10000;
            case 13:
                return 10101;
            case 14:
                return 10102;
            case 15:
                return 10103;
            case 16:
                return 10104;
            case 17:
                return 10105;
            case 18:
                return 10106;
            case 19:
                return 10107;
            case 20:
                return 10199;
            case 21:
                return 10999;
            case 22:
                return 20000;
            case 23:
                return 20101;
            case 24:
                return 20102;
            case 25:
                return 20103;
            case 26:
                return 20104;
            case 27:
                return 20105;
            case 28:
                return 20106;
            case 29:
                return 20107;
            case 30:
                return 20199;
            case 31:
                return 20399;
            case 32:
                return 20407;
            case 33:
                return 20499;
            case 34:
                return 30000;
            case 35:
                return 30101;
            case 36:
                return 30102;
            case 37:
                return 30103;
            case 38:
                return 30108;
            case 39:
                return 30109;
            case 40:
                return 30110;
            case 41:
                return 30199;
            case 42:
                return 30399;
            case 43:
                return 30401;
            case 44:
                return 30499;
            case 45:
                return 30501;
            case 46:
                return 30502;
            case 47:
                return 40101;
            case 48:
                return 40102;
            case 49:
                return 40103;
            case 50:
                return 40108;
            case 51:
                return 40109;
            case 52:
                return 40110;
            case 53:
                return 40199;
            case 54:
                return 40399;
            case 55:
                return 40401;
            case 56:
                return 40499;
            case 57:
                return 50001;
            default:
                throw new NullPointerException();
        }
    }

    /**
     * Table lookup from indices 1..8 to fixed flag values; index 1 yields 0, which matchesGravity
     * treats as matching an empty bit field.
     */
    public static int toGravity(int var0) {
        switch (var0) {
            case 1:
                return 0;
            case 2:
                return 3;
            case 3:
                return 48;
            case 4:
                return 5;
            case 5:
                return 80;
            case 6:
                return 17;
            case 7:
                return 1;
            case 8:
                return 16;
            default:
                throw new NullPointerException();
        }
    }

    /**
     * Creates the view in context and sets its id before returning, so it can be looked up by id
     * once added to a layout.
     */
    public static ImageView createImageView(int id , Context context) {
        ImageView view = new ImageView(context);
        view.setId(id);
        return view;
    }

    /**
     * new Integer(value) parses the default before optInt runs, so a value that isn't a decimal
     * int throws NumberFormatException even when key is present. When key is missing or not a
     * number, the parsed default is returned, e.g. value "30" with no key gives 30.
     */
    public static int optIntParam(String value, JSONObject json, String key) {
        return json.optInt(key, new Integer(value));
    }

    /**
     * Same pattern as createImageView, with a LinearLayout.
     */
    public static LinearLayout createLinearLayout(int id , Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setId(id);
        return layout;
    }

    public static RelativeLayout createRelativeLayout(int id , Context context) {
        RelativeLayout layout = new RelativeLayout(context);
        layout.setId(id);
        return layout;
    }

    /**
     * Appends the exception message to the caller's sb, so the builder is changed in place and any
     * later reuse sees the message; a null message appends "null". The built text and str then go
     * to u.a.
     */
    public static void logException(Exception e, StringBuilder sb, String str) {
        sb.append(e.getMessage());
        u.a(str,sb.toString());
    }


    /**
     * A null bool is appended as "null" rather than failing.
     */
    public static void logBoolean(String str, Boolean bool) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(bool);
        AppUtils.logDebug(sb.toString());
    }

    /**
     * str is the message prefix and str2 the log tag; appending e uses the exception's toString,
     * and the result is logged at error level.
     */
    public static void logError(String str, Exception e, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(e);
        Log.e(str2, sb.toString());
    }
    /**
     * The map is appended through its toString; a null map appends "null".
     */
    public static void logMap(String str, Map map) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(map);
        AppUtils.logDebug(sb.toString());
    }

    /**
     * As in the other log helpers, a null prefix str makes the StringBuilder constructor throw
     * NullPointerException, while a null str2 is appended as "null".
     */
    public static void logString(String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        AppUtils.logDebug(sb.toString());
    }

    /**
     * Accepts only 1..6; the checks are independent of order since the values are distinct, and
     * anything else throws NullPointerException.
     */
    public static String getCommandName(int i) {
        if (i == 5) return "UPLOAD_COS_TOKEN";
        if (i == 1) return "DISABLE_PUSH";
        if (i == 2) return "ENABLE_PUSH";
        if (i == 3) return "UPLOAD_HUAWEI_TOKEN";
        if (i == 4) return "UPLOAD_FCM_TOKEN";
        if (i == 6) return "UPLOAD_FTOS_TOKEN";

        throw new NullPointerException();
    }

    /**
     * Maps 1..10 to token names; the default returns the four-letter string "null", not a null
     * reference, so a null check on the result never detects an unknown value.
     */
    public static String getJsonTokenName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";

            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * Stages 1..6; other values give the string "null", as in getJsonTokenName.
     */
    public static String getStageName(int stage) {
        if (stage == 1) return "INITIALIZE";
        if (stage == 2) return "RESOURCE_CACHE";
        if (stage == 3) return "DATA_CACHE";
        if (stage == 4) return "SOURCE";
        if (stage == 5) return "ENCODE";
        if (stage == 6) return "FINISHED";
        return "null";
    }

    /**
     * Only 1..3 have names; everything else, including 0, yields the string "null".
     */
    public static String getRegisterStatusName(int i) {
        if (i == 1) return "RegIdExpired";
        if (i == 2) return "PackageUnregistered";
        if (i == 3) return "Init";

        return "null";
    }

}
