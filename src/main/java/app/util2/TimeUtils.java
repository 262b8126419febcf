/*
 * Static time helpers that measure how far a seconds timestamp is from now, build a clock-style
 * duration string, append a timestamp to a name, and truncate milliseconds to whole seconds. The
 * three formats are shared static instances built with the default locale.
 */
package app.util2;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.solbevik.CommonUtils;

public abstract class TimeUtils {
    public static final SimpleDateFormat compactFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
    public static final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static int secondsFromNow(long seconds) {
        try {
            String timestampMillis = CommonUtils.numberToString(System.currentTimeMillis());
            long timestampSeconds;
            // Keeps the first ten digits of the millisecond clock as seconds, so 1234567890123
            // becomes 1234567890, and uses a shorter string whole. Any exception yields -1.
            if (timestampMillis.length() > 10) {
                timestampSeconds = CommonUtils.toLongOrZero(timestampMillis.substring(0, 10));
            } else {
                timestampSeconds = CommonUtils.toLongOrZero(timestampMillis);
            }
            return (int) Math.abs(timestampSeconds - seconds);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static String formatDuration(long milliseconds) {
        String sign = "";
        if (milliseconds < 0) {
            sign = "-";
        }
        // Hours do not wrap: -3725000 ms gives -1:02:05, while 65000 ms has no hour part and gives
        // 01:05.
        long durationInSeconds = Math.abs(milliseconds) / 1000;
        long seconds = durationInSeconds % 60;
        long minutes = (durationInSeconds / 60) % 60;
        long hours = durationInSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%s%d:%02d:%02d", sign, hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%s%02d:%02d", sign, minutes, seconds);
    }

    public static String prefixWithTimestamp(String prefix) {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = androidx.compose.foundation.OooO0O0_2.OooOo00(prefix);
        // Appends the current time to the given prefix as 17 digits, from year to milliseconds.
        sb.append(compactFormat.format(currentTimeMillis));
        return sb.toString();
    }

    public static long truncateToSecond(long value) {
        // Integer division drops the sub-second part toward zero, so 1999 gives 1000 and -1500
        // gives -1000.
        return (value / 1000) * 1000;
    }
}
